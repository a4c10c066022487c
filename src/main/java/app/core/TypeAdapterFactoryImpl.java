package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class TypeAdapterFactoryImpl extends TypeAdapterFactory {
    @Override
    public final TypeAdapter getPayloadAdapter(Type type) {
        // Matches ListModel and any subtype. Every other type gets null.
        Class rawType = Dispatcher.getRawType(type);
        return ListModel.class.isAssignableFrom(rawType) ? AdEventListener.INSTANCE : null;
    }

    @Override
    public final TypeAdapter getStringAdapter(Type type) {
        return type == String.class ? StringAdapter.INSTANCE : null;
    }

    @Override
    public final TypeAdapter getAnnotatedAdapter(Type type, Annotation[] annotations) {
        if (type == ResponseBody.class) {
            int length = annotations.length;

            for (int i = 0; i < length; ++i) {
                if (OptionalAnnotation.class.isInstance(annotations[i])) {
                    return OptionalAdapter.INSTANCE;
                }
            }

            return ResponseBodyAdapter.INSTANCE;
        } else {
            return type == Void.class ? VoidAdapter.INSTANCE : null;
        }
    }
}

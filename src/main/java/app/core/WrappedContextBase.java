package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class WrappedContextBase extends ContextWrapper {
    public static final Object sentinel = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int i = ResourceIds2.value;
        }
    }

    protected WrappedContextBase() {
        super(null);
    }
}

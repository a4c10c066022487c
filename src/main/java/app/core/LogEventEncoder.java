package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements Serializer {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final Key eventsDroppedCountDescriptor;

    public static final Key reasonDescriptor;

    static {
        TagAnnotationImpl tagAnnotation = new TagAnnotationImpl(1);
        HashMap map = new HashMap();
        map.put(TagAnnotation.class, tagAnnotation);
        eventsDroppedCountDescriptor = new Key("eventsDroppedCount", Collections.unmodifiableMap(new HashMap(map)));
        TagAnnotationImpl tagAnnotation2 = new TagAnnotationImpl(3);
        HashMap map2 = new HashMap();
        map2.put(TagAnnotation.class, tagAnnotation2);
        reasonDescriptor = new Key("reason", Collections.unmodifiableMap(new HashMap(map2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEvent logEvent = (LogEvent) obj;
        JsonWriter jsonWriter = (JsonWriter) obj2;
        jsonWriter.writeLong(eventsDroppedCountDescriptor, logEvent.eventsDroppedCount);
        jsonWriter.writeObject(reasonDescriptor, logEvent.reason);
    }
}

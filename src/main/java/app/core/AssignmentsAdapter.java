package app.core;

import java.io.IOException;
import java.util.List;

public final class AssignmentsAdapter implements Serializer {
    public static final AssignmentsAdapter INSTANCE = new AssignmentsAdapter();
    public static final Key ASSIGNMENTS_KEY = Key.of("assignments");

    @Override
    public final void encode(Object obj, Object writerObj) throws IOException {
        AssignmentsHolder holder = (AssignmentsHolder) obj;
        JsonWriter jsonWriter = (JsonWriter) writerObj;
        // Accepts only AssignmentsHolderImpl; any other holder type fails the cast with
        // ClassCastException.
        List assignments = ((AssignmentsHolderImpl) holder).assignments;
        // The list is written under the "assignments" key.
        jsonWriter.write(ASSIGNMENTS_KEY, assignments);
    }
}

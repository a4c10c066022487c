package app.core;

import java.io.IOException;
import java.util.List;

public final class ReportEncoder implements Serializer {
    public static final ReportEncoder INSTANCE = new ReportEncoder();
    public static final Key FILES_KEY = Key.of("files");
    public static final Key ORG_ID_KEY = Key.of("orgId");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        FilesPayload report = (FilesPayload) value;
        JsonWriter jsonWriter = (JsonWriter) output;
        FilesPayloadImpl payload = (FilesPayloadImpl) report;
        List list = payload.files;
        jsonWriter.add(FILES_KEY, list);
        jsonWriter.add(ORG_ID_KEY, payload.orgId);
    }
}

package app.core;

import java.io.IOException;

public final class DiagnosticsSerializer implements Serializer {

    public static final DiagnosticsSerializer INSTANCE = new DiagnosticsSerializer();
    public static final Key executionKey = Key.of("execution");
    public static final Key customAttributesKey = Key.of("customAttributes");
    public static final Key internalKeysKey = Key.of("internalKeys");
    public static final Key backgroundKey = Key.of("background");
    public static final Key currentProcessDetailsKey = Key.of("currentProcessDetails");
    public static final Key appProcessDetailsKey = Key.of("appProcessDetails");
    public static final Key uiOrientationKey = Key.of("uiOrientation");

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        Diagnostics diagnostics = (Diagnostics) obj;
        JsonWriter jsonWriter = (JsonWriter) obj2;
        DiagnosticsData diagnosticsData = (DiagnosticsData) diagnostics;
        jsonWriter.write(executionKey, diagnosticsData.executionInfo);
        jsonWriter.write(customAttributesKey, diagnosticsData.customAttributes);
        jsonWriter.write(internalKeysKey, diagnosticsData.internalKeys);
        jsonWriter.write(backgroundKey, diagnosticsData.background);
        jsonWriter.write(currentProcessDetailsKey, diagnosticsData.currentProcessDetails);
        jsonWriter.write(appProcessDetailsKey, diagnosticsData.appProcessDetails);
        jsonWriter.put(uiOrientationKey, diagnosticsData.uiOrientation);
    }
}

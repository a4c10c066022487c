package app.core;

public final class ClientMetricsEncoder implements Serializer {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    static {
        Key.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object serialiser) {
        // Null input throws NullPointerException from getClass; any other input throws
        // ClassCastException.
        obj.getClass();
        throw new ClassCastException();
    }
}

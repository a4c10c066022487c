package app.core;

/**
 * Receives two byte arrays together in a single callback.
 */
public interface ByteArrayCallback {
    void onResult(byte[] arrayA, byte[] arrayB);
}

package app.core;

/**
 * Decoding failure. The two-argument form keeps the underlying cause for chaining.
 */
public class DecodeException extends BaseException {
    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String str, Throwable th) {
        super(str, th);
    }
}

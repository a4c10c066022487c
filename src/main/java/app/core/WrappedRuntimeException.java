package app.core;

public final class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}

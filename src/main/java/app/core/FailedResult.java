package app.core;

public final class FailedResult {
    public static final FailedResult FAILURE = new FailedResult(new FutureFailureException("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailedResult(Throwable throwable) {
        boolean enabled = FutureConfig.enabled;
        throwable.getClass();
        this.cause = throwable;
    }
}

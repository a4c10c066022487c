package app.core;

public final class DelegatingErrorContext implements ExecutionContext {
    public final Throwable error;
    public final ExecutionContext delegate;

    public DelegatingErrorContext(Throwable th, ExecutionContext executionContext) {
        this.error = th;
        this.delegate = executionContext;
    }

    @Override
    public final ExecutionContext andThen(ExecutionContext executionContext) {
        return this.delegate.andThen(executionContext);
    }

    @Override
    public final ContextElement select(ContextKey contextKey) {
        return this.delegate.select(contextKey);
    }

    @Override
    public final Object foldValue(Object obj, Function function) {
        return this.delegate.foldValue(obj, function);
    }

    @Override
    public final ExecutionContext filter(ContextKey contextKey) {
        return this.delegate.filter(contextKey);
    }
}

package app.core;

public final class ClearCacheCoroutine extends CoroutineImpl implements SuspendFunction {

    public Object scope;
    public final String arg;

    public ClearCacheCoroutine(String str, Continuation2 continuation) {
        super(2, continuation);
        this.arg = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewFinder.throwOnFailure(obj);
        ExecutionScope executionScope = (ExecutionScope) scope;
        ExecContext execContext = ArgChecks.EXEC_CONTEXT;
        ArgChecks.checkNotNull(execContext, "key");
        executionScope.clearCache(execContext, arg);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ClearCacheCoroutine coroutine = new ClearCacheCoroutine(arg, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) create((ExecutionScope) scope, (Continuation2) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}

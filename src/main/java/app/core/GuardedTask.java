package app.core;

public final class GuardedTask extends TaskBase {
    public final DefaultDispatchers listener;
    public final Output output;
    public final AsyncDispatcher session;

    public GuardedTask(AsyncDispatcher session, DefaultDispatchers listener, Output output) {
        super(2, ((SessionState) session.sessionState).lifetime);
        this.session = session;
        this.listener = listener;
        this.output = output;
    }

    public final void runTask() {
        DefaultDispatchers listener = this.listener;
        Output output = this.output;
        DefaultDispatchers effectiveListener = listener;
        // A session listener overrides the passed one and gets a fresh Output, so the passed
        // output goes unused.
        if (this.session.listener != null) {
            effectiveListener = (DefaultDispatchers) this.session.listener;
            output = new Output();
        }
        ((SessionState) this.session.sessionState).cancelled = true;
        // Even if dispatch throws, finish() runs and exactly one holder signal fires, picked by
        // the effective listener's isPrimary().
        try {
            ((Dispatcher) this.session.dispatcher).dispatch(effectiveListener, output);
        } finally {
            ((SessionState) this.session.sessionState).finish();
            Holder holder = ((SessionState) this.session.sessionState).holder;
            if (effectiveListener.isPrimary()) {
                ((Signal) holder.primary).fire();
            } else {
                ((Signal) holder.secondary).fire();
            }
        }
    }

    @Override
    public final void runGuarded() {
        TaskRunner.enter();
        Result result;
        try {
            // Read only; the value itself is not used.
            Object optionHandler = ((SessionState) this.session.sessionState).optionHandler;
            TaskRunner.prepare();
            result = TaskRunner.result;
            // A null result throws here, before runTask() starts.
            result.getClass();
            runTask();
        } catch (Throwable suppressed) {
            // Any failure from re-reading the result is attached as suppressed; the original
            // throwable is always rethrown.
            try {
                TaskRunner.result.getClass();
            } catch (Throwable exception) {
                suppressed.addSuppressed(exception);
            }
            throw suppressed;
        }
        result.getClass();
    }
}

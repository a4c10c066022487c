package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Wraps a continuation so resuming it goes through the given dispatcher.
 */
public final class DispatchedContinuation extends QueuedTask implements StackFrame, Continuation2 {
    public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    public final Dispatcher dispatcher;
    public final Resumable continuation;
    private volatile Object _reusableCancellableContinuation;
    public Object cachedResult;
    public final Object countOrElement;

    public DispatchedContinuation(Dispatcher dispatcher, Resumable resumable) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = resumable;
        this.cachedResult = DispatchSymbols.UNDEFINED;
        // Counts the thread-context elements once, so each resume can install and restore them
        // cheaply.
        this.countOrElement = resumable.getContext().fold(0, ContextElementCounter.countAll);
    }

    @Override
    public final Continuation2 getDelegate() {
        return this;
    }

    @Override
    public final void resume(Object obj) {
        Resumable resumable = this.continuation;
        ExecutionContext context = resumable.getContext();
        Throwable exception = Results.exceptionOrNull(obj);
        // A failed result is wrapped as FailedState so the exception travels with the resumed
        // state.
        Object state = exception == null ? obj : new FailedState(exception, false);
        Dispatcher currentDispatcher = this.dispatcher;
        // When the dispatcher requires it, the result is stored and this task is handed to the
        // dispatcher instead of resuming inline.
        if (currentDispatcher.needsDispatch()) {
            this.cachedResult = state;
            this.resumeMode = 0;
            currentDispatcher.dispatch(context, this);
            return;
        }
        TaskLoop eventLoop = EventLoopHolder.current();
        // A use count of at least 2^32 means the event loop is already running unconfined work on
        // this thread; the task is queued to avoid nested resumes growing the stack.
        if (eventLoop.useCount >= 4294967296L) {
            this.cachedResult = state;
            this.resumeMode = 0;
            TaskDeque queue = eventLoop.unconfinedQueue;
            if (queue == null) {
                queue = new TaskDeque();
                eventLoop.unconfinedQueue = queue;
            }
            queue.addLast(this);
            return;
        }
        // Acquire and release must stay paired on every path, including when the fatal-error
        // handler itself throws.
        eventLoop.acquire(true);
        try {
            ExecutionContext context2 = resumable.getContext();
            Object oldState = ThreadContexts.update(context2, this.countOrElement);
            try {
                resumable.resume(obj);
            } finally {
                // Thread context is restored even if the resumed code throws.
                ThreadContexts.restore(context2, oldState);
            }
            // Run any unconfined tasks queued meanwhile
            while (eventLoop.runNextUnconfined()) {
            }
        } catch (Throwable th) {
            try {
                handleFatalError(th, null);
            } catch (Throwable th2) {
                eventLoop.release(true);
                throw th2;
            }
        }
        eventLoop.release(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.cachedResult;
        // The stored result is handed out once; later takes see UNDEFINED.
        this.cachedResult = DispatchSymbols.UNDEFINED;
        return obj;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final StackFrame getCallerFrame() {
        Resumable resumable = this.continuation;
        return resumable == null ? null : resumable;
    }

    @Override
    public final void cancelResult(Object obj, CancellationException cancellationException) {
        if (obj instanceof CancelledResult) {
            ((CancelledResult) obj).onCancellation(cancellationException);
        }
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + ArgChecks2.toDebugString(this.continuation) + ']';
    }
}

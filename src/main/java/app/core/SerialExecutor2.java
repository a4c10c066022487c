package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs submitted tasks one after another on the wrapped executor service.
 */
public final class SerialExecutor2 implements Executor {
    public volatile Runnable activeTask;
    public final ExecutorService executor;
    public final ArrayDeque tasks;
    public final Object lock;

    public SerialExecutor2(ExecutorService serviceVar) {
        this.executor = serviceVar;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Makes the queue head the active task. An empty queue leaves activeTask null, so the next
     * execute call starts dispatching again.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            this.activeTask = (Runnable) this.tasks.poll();
            Runnable action = this.activeTask;
            if (action != null) {
                this.executor.execute(action);
            }
        }
    }

    @Override
    public final void execute(Runnable action) {
        synchronized (this.lock) {
            this.tasks.add(new DelayedCallback(10, this, action, false));
            // Dispatches only when no task is active. Otherwise the new entry waits in the queue
            // for a later scheduleNext call.
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }
}

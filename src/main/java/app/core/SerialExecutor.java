package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class SerialExecutor implements Executor {
    public final Semaphore semaphore = new Semaphore(0);
    public int pendingCount = 0;

    public final void awaitTasks() {
        try {
            this.semaphore.acquire(this.pendingCount);
            this.pendingCount = 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logs.warn("Interrupted while waiting for background task", new Object[]{e});
            throw null;
        }
    }

    @Override
    public final void execute(Runnable task) {
        this.pendingCount++;
        SharedExecutor.EXECUTOR.execute(new com.facebook.RunnablePostDelegate(15, this, task));
    }
}

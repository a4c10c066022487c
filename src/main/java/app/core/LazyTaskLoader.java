package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LazyTaskLoader {
    public static final HashMap instances = new HashMap<>();
    public static final ExecutorSource lock = new ExecutorSource(0);
    public final Executor executor;
    public final JsonFileStore source;
    public Task pendingTask;

    public LazyTaskLoader(Executor executor, JsonFileStore source) {
        this.executor = executor;
        this.source = source;
        this.pendingTask = null;
    }

    /**
     * Waits at most 5 units of timeUnit, which is 5 s from getResult. Failure or cancellation
     * becomes ExecutionException carrying the task's exception. No completion in time gives
     * TimeoutException.
     */
    public static Object awaitResult(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException,
            TimeoutException {
        MultiKindAdapter multiKindAdapter = new MultiKindAdapter(7);
        ExecutorSource executorSource = lock;
        // All three listeners run on the shared executor and release the same latch.
        task.addOnSuccessListener(executorSource, multiKindAdapter);
        task.addOnFailureListener(executorSource, multiKindAdapter);
        task.addOnCanceledListener(executorSource, multiKindAdapter);
        if (((CountDownLatch) multiKindAdapter.target).await(5, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * Returns a cached successful result under the lock. Otherwise it waits outside the lock, so
     * other callers are not blocked for up to 5 s. Any wait failure yields null.
     */
    public final Settings getResult() {
        Settings settings;
        synchronized (this) {
            Task task = this.pendingTask;
            if (task != null && task.isSuccessful()) {
                return (Settings) this.pendingTask.getResult();
            }
            settings = null;
        }
        try {
            settings = (Settings) awaitResult(getOrStartTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException unused) {
            // Settings stay unavailable
        }
        return settings;
    }

    /**
     * Starts a new read only when none exists or the last one ended unsuccessfully. A running or
     * successful task is shared by all callers.
     */
    public final synchronized Task getOrStartTask() {
        Task task = this.pendingTask;
        if (task == null || task.isComplete() && !this.pendingTask.isSuccessful()) {
            Executor executor2 = this.executor;
            JsonFileStore store = this.source;
            this.pendingTask = Tasks.call(executor2, new BackgroundTask(1, store));
        }
        return this.pendingTask;
    }
}

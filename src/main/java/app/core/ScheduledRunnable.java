package app.core;

public final class ScheduledRunnable extends ScheduledItem {

    public final Runnable task;

    public ScheduledRunnable(Runnable runnable, long time, TaskContext queue) {
        super(time, queue);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // Null check on the task context once the task has run.
            this.eventLogTask.getClass();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + this.task.getClass().getSimpleName() + "@" + ArgChecks2.identityHash(this.task) + ", " + this.time + ", " + this.eventLogTask + "]";
    }
}

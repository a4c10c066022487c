package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Waits for a task whose outcome needs no handling (kind 17: the review flow). */
public final class CompleteListener implements OnCompleteListener {
    public final int kind;

    public CompleteListener(int kind) {
        this.kind = kind;
    }

    /**
     * Success, failure and cancellation all end here with no effect.
     */
    @Override
    public void onComplete(Task task) {
    }
}

package app.core;

import android.os.Bundle;

import com.ixvetor.prisamai.fragment.CreateFragment;

/** Kind 25: goes on from Create to Generate with the prepared request once the network is back. */
public final class TaskHolder implements Runnable {
    public final int kind;
    public final CreateFragment target;
    public final Bundle bundle;
    public final boolean withDialog;

    public TaskHolder(int kind, CreateFragment target, Bundle bundle, boolean withDialog) {
        this.kind = kind;
        this.target = target;
        this.bundle = bundle;
        this.withDialog = withDialog;
    }

    @Override
    public void run() {
        // withDialog and bundle go through unchanged to the static CreateFragment call.
        CreateFragment.showGenerateDialog(target, withDialog, bundle);
    }
}

package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Forwards a dialog dismissal to the host only when the host holds a pending dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment host;

    public DialogDismissListener(BaseDialogFragment bf) {
        host = bf;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Read once into a local so the null check and the call see the same value.
        Dialog pendingTask = host.pendingTask;
        if (pendingTask != null) {
            host.onDismiss(pendingTask);
        }
    }
}

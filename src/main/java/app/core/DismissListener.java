package app.core;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog. kind tells the caller's button apart and changes nothing. */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Every kind does the same thing: only the stored dialog is dismissed, whichever view was
     * clicked.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

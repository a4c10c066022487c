package app.core;

import android.app.Dialog;
import android.view.View;

import com.ixvetor.prisamai.fragment.GenerateFragment;

/** The upsell dialog's "continue" on the Generate screen: closes it and generates. */
public final class DialogActionListener implements View.OnClickListener {
    public final GenerateFragment fragment;
    public final boolean withDialog;
    public final Dialog dialog;

    public DialogActionListener(GenerateFragment fragment, boolean withDialog, Dialog dialog) {
        this.fragment = fragment;
        this.withDialog = withDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is already gone when generating begins. The clicked
        // view is ignored.
        dialog.dismiss();
        GenerateFragment.generateAgain(fragment, false);
    }
}

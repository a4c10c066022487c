package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvetor.prisamai.R;

/** The no-internet dialog: Retry runs the action once the network is back, and stays open while it is not. */
public final class NoInternetDialog {
    /**
     * Each call builds a new dialog. Cancelling it never runs the action, and Retry runs it at
     * most once because the dialog is dismissed first.
     */
    public static void ensureNetwork(Context context, Runnable action) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_internet, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        view.findViewById(R.id.txt_retry).setOnClickListener(v -> {
            // While still offline, a tap does nothing and the dialog stays open.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss();
                action.run();
            }
        });
        dialog.show();
    }
}

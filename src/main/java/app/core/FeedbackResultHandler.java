package app.core;

import android.widget.Toast;

import com.ixvetor.prisamai.fragment.GenerateFragment;

/** The report sheet's result on the Generate screen (kind 16): thanks the user. */
public final class FeedbackResultHandler {
    public final int kind;
    public final GenerateFragment fragment;

    public FeedbackResultHandler(int kind, GenerateFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onResult(String reason) {
        // A detached fragment has no context, so no toast is shown then. reason does not change
        // the message.
        if (fragment.getContext() != null) Toast.makeText(fragment.getContext(), "Thanks for your report", Toast.LENGTH_SHORT).show();
    }
}

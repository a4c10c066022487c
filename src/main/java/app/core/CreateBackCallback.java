package app.core;

import androidx.activity.OnBackPressedCallback;

import com.ixvetor.prisamai.fragment.CreateFragment;

/** Back on the Create screen, the start tab, leaves the app (kind 1). */
public final class CreateBackCallback extends OnBackPressedCallback {
    public final CreateFragment fragment;
    public final int kind;

    public CreateBackCallback(CreateFragment fragment, int kind) {
        // Enabled from the start, so it takes every back press while it is registered.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Finishes the whole activity instead of popping the back stack.
        fragment.requireActivity().finish();
    }
}

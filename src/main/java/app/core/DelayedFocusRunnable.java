package app.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Focuses the prompt sheet's field and opens the keyboard once the sheet is shown (kind 2). */
public final class DelayedFocusRunnable implements Runnable {
    public final int kind;
    public final SpeechInputDialog dialog;

    public DelayedFocusRunnable(int kind, SpeechInputDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The posted run may come after the sheet is dismissed. With no context it does nothing.
        if (dialog.getContext() == null) return;
        // Focus comes first, because the keyboard opens for the focused field.
        dialog.binding.etPrompt.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(dialog.binding.etPrompt, InputMethodManager.SHOW_IMPLICIT);
    }
}

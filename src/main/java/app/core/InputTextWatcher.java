package app.core;

import android.text.Editable;
import android.text.TextWatcher;

/** The prompt sheet's field (kind 1): clear button and hint follow the text, the counter its length. */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final SpeechInputDialog dialog;

    public InputTextWatcher(int kind, SpeechInputDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Deleting here fires this watcher again with the trimmed text, and that second call
        // updates the views.
        if (text.length() > dialog.maxLength) {
            text.delete(dialog.maxLength, text.length());
            return;
        }
        boolean empty = text.length() == 0;
        // 8 is View.GONE and 0 is View.VISIBLE.
        dialog.binding.icCancel.setVisibility(empty ? 8 : 0);
        dialog.binding.rlText.setVisibility(empty ? 0 : 8);
        dialog.binding.rlAll.setSelected(!empty);
        // With 12 characters and a maxLength of 500, the counter reads (12/500).
        dialog.binding.txtRText.setText("(" + text.length() + "/" + dialog.maxLength + ")");
    }
}

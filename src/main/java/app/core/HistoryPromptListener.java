package app.core;

import com.ixvetor.prisamai.fragment.CreateFragment;

/** Puts the prompt picked in the history sheet into the Create screen's prompt (kind 9). */
public final class HistoryPromptListener implements ValueSelectedListener {
    public final int kind;
    public final CreateFragment fragment;

    public HistoryPromptListener(int kind, CreateFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String value) {
        // The picked prompt replaces any text already in the field rather than being appended to
        // it.
        fragment.binding.etPrompt.setText(value);
    }
}

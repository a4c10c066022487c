package app.core;

import com.ixvetor.prisamai.fragment.CreateFragment;

/**
 * kind 10: the Create screen behind its aspect-ratio list (fragment). kind 22: puts the prompt
 * picked in the history sheet into the prompt sheet.
 */
public final class FeedbackCallback implements ValueSelectedListener {
    public final int kind;
    public final Object owner;
    public final CreateFragment fragment;

    public FeedbackCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        // fragment is set only for kind 10. Every other kind leaves it null.
        this.fragment = kind == 10 ? (CreateFragment) owner : null;
    }

    /**
     * Whatever the kind, owner is cast to SpeechInputDialog here.
     */
    @Override
    public void onValueSelected(String value) {
        ((SpeechInputDialog) owner).binding.etPrompt.setText(value);
    }
}

package app.core;

/** Receives the prompt picked in the history sheet. */
public interface ValueSelectedListener {
    /**
     * Called with the prompt picked in the history sheet.
     */
    void onValueSelected(String value);
}

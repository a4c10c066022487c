package app.core;

/**
 * Callback with no result, fired when work finishes.
 */
public interface CompletionListener {
    void onComplete();
}

package app.core;

/**
 * Receiver for AdEvent notifications.
 */
public interface EventHandler {
    void onEvent(AdEvent event);
}

package app.core;

/**
 * Untyped single-value result callback; callers cast obj themselves.
 */
public interface ResultCallback {
    void onResult(Object obj);
}

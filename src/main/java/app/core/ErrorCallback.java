package app.core;

public interface ErrorCallback {
    void onError(Exception exception);
}

package app.core;

public abstract class LifecycleTask {
    public void onStart() {
    }

    public abstract void onStop();
}

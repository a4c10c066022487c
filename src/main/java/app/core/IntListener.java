package app.core;

public abstract class IntListener {
    public void onIndex(int index) {
    }

    public abstract void onValue(int value);

    public void onProgress(int prev, float txBytes, int nextGap) {
    }
}

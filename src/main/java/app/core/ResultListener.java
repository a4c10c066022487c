package app.core;

public interface ResultListener {
    void onResult(WindowInsetsSnapshot windowInsetsCompat);
}

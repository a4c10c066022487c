package app.core;

import androidx.core.view.WindowInsetsCompat;

public interface ResultListener {
    void onResult(WindowInsetsCompat windowInsetsCompat);
}

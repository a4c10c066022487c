package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    /**
     * Returns null when the view has no root insets, as before it is attached. Otherwise it wraps
     * them and sets the root view.
     */
    public static ConfigHolder getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        ConfigHolder configHolderWrap = ConfigHolder.wrap(null, rootWindowInsets);
        InsetsImpl insetsImpl = configHolderWrap.impl;
        insetsImpl.attach(configHolderWrap);
        insetsImpl.setRootView(view.getRootView());
        return configHolderWrap;
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}

package app.core;

import android.view.View;

public final class AnimationGate extends ViewBase {
    @Override
    public final boolean canAnimate(float srcX, long dx, View view, ViewParams params) {
        return allowed;
    }
}

package app.core;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutChangeListener(CarouselLayoutManager carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onLayoutChange(
            View button, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Posts only when the bounds changed, and a posted task runs after the current layout pass
        // finishes.
        boolean visible = left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom;
        if (visible) {
            button.post(new com.facebook.qOvrBqnXv5QmBoHrg3Uv(13, this.carousel));
        }
    }
}

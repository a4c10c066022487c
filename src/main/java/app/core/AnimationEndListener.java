package app.core;

import android.view.animation.Animation;

import com.ixvetor.prisamai.fragment.CreateFragment;

/** Runs the Create button's shine sweep again each time it ends (kind 0). */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final CreateFragment fragment;
    /**
     * This stored animation is restarted, not necessarily the one passed to onAnimationEnd.
     */
    public final Animation animation;
    public final int kind;

    public AnimationEndListener(CreateFragment fragment, Animation animation, int kind) {
        this.fragment = fragment;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restarts only while the binding exists, so the loop stops once binding is null.
        if (fragment.binding != null) fragment.binding.rlImage.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package app.core;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final FragmentOperation fragment;

    public final AnimationTargetHolder viewHolder;

    public final View view;

    public final AnimationCompletionCallback callback;

    public FragmentAnimationListener(FragmentOperation fragment, AnimationTargetHolder viewHolder, View view, AnimationCompletionCallback callBack) {
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.view = view;
        this.callback = callBack;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ArgChecks.checkNotNullParameter(animation, "animation");
        AnimationTargetHolder targetHolder = this.viewHolder;
        View view = targetHolder.itemView;
        AnimationCompletionCallback anim = this.callback;
        View view2 = this.view;
        // Posting to the item view runs the completion work later on its message queue, outside
        // this callback.
        view.post(new com.facebook.login.TaskRunnable(targetHolder, view2, anim, 5));
        // Level 2 is Log.VERBOSE; the toString result is discarded, so this branch has no visible
        // effect.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        ArgChecks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ArgChecks.checkNotNullParameter(animation, "animation");
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragment);
        }
    }
}

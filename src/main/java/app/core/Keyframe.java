package app.core;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

/**
 * A keyframe is static when it has no interpolator of any kind.
 */
public class Keyframe {
    public final float startFrame;
    public float startFloatValue;
    public float endFloatValue;
    public int startIntValue;
    public int endIntValue;
    public final Object startValue;
    public Object endValue;
    public final BaseInterpolator interpolator;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public Float endFrame;
    public final Composition composition;
    public float startProgress;
    public float endProgress;
    public PointF startControlPoint;
    public PointF endControlPoint;

    public Keyframe(Composition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        // Every constructor starts from these same placeholder values. startProgress and
        // endProgress are computed on first request.
        startFloatValue = -3.9876458E06F;
        endFloatValue = -3.9876458E06F;
        startIntValue = 784923401;
        endIntValue = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startControlPoint = null;
        endControlPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * This keyframe has separate x and y interpolators and no end frame, so getEndProgress gives
     * 1.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        startFloatValue = -3.9876458E06F;
        endFloatValue = -3.9876458E06F;
        startIntValue = 784923401;
        endIntValue = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startControlPoint = null;
        endControlPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.startFloatValue = -3.9876458E06F;
        this.endFloatValue = -3.9876458E06F;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The one value is used at both ends and the keyframe spans every frame. With no composition,
     * its progress always runs from 0 to 1.
     */
    public Keyframe(Object value) {
        this.startFloatValue = -3.9876458E06F;
        this.endFloatValue = -3.9876458E06F;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(PiecewiseCurve startValue, PiecewiseCurve endValue) {
        this.startFloatValue = -3.9876458E06F;
        this.endFloatValue = -3.9876458E06F;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startControlPoint = null;
        this.endControlPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * This is true for keyframes built from one value or from two curves, since those set no
     * interpolator.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public final float getStartProgress() {
        // Float.MIN_VALUE marks the progress as not yet computed
        if (composition == null) {
            return 0.0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // The composition's end frame must differ from its start frame. Example: with frames 0
            // to 100 and startFrame 25, progress is 0.25.
            float compStartFrame = this.composition.startFrame;
            startProgress = (startFrame - compStartFrame) / (this.composition.endFrame - compStartFrame);
        }
        return this.startProgress;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        } else if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame lets the keyframe run to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                // Example: with frames 0 to 100, startFrame 25 and endFrame 75, progress is 50 /
                // 100 + 0.25 = 0.75.
                this.endProgress = (this.endFrame - startFrame) / (this.composition.endFrame - this.composition.startFrame) + startProgress;
            }
        }
        return this.endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}

package app.core;

import android.os.Looper;
import android.util.AndroidRuntimeException;

import java.util.ArrayList;

public final class SpringAnimation {
    public static final StandardProperty SCALE_X = new StandardProperty();
    public static final StandardProperty SCALE_Y = new StandardProperty();
    public static final StandardProperty TRANSLATION_X = new StandardProperty();
    public static final StandardProperty TRANSLATION_Y = new StandardProperty();
    public static final StandardProperty TRANSLATION_Z = new StandardProperty();
    public static final StandardProperty ALPHA = new StandardProperty();
    public float velocity = 0.0f;
    public float value = Float.MAX_VALUE;
    public boolean startValueSet = false;
    public boolean endRequested = false;
    public long lastFrameTime = 0L;
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList endListeners = new ArrayList<>();
    public final IndicatorDrawable target;
    public final AnimatableProperty property;
    public final float valueThreshold;
    public SpringConfig spring = null;
    public float maxValue = Float.MAX_VALUE;
    public boolean startPending = false;

    public SpringAnimation(IndicatorDrawable drawable) {
        AnimatableProperty levelProperty = IndicatorDrawable.LEVEL_PROPERTY;
        this.target = drawable;
        // The property is always the drawable's level property, whichever drawable is passed.
        this.property = levelProperty;
        // Smallest visible change depends on the animated property
        if (this.property == TRANSLATION_X || this.property == TRANSLATION_Y || this.property == TRANSLATION_Z) {
            this.valueThreshold = 0.1f;
        } else if (this.property == ALPHA) {
            // 0.00390625 is 1/256, the smallest step used for alpha and scale.
            this.valueThreshold = 0.00390625f;
        } else if (this.property != SCALE_X && this.property != SCALE_Y) {
            this.valueThreshold = 1.0f;
        } else {
            this.valueThreshold = 0.00390625f;
        }
    }

    public final void setPropertyValue(float f) {
        this.property.getClass();
        IndicatorDrawable drawable = this.target;
        // Divides by 10000, so 2500 becomes 0.25.
        drawable.valueHolder.value = f / 10000.0f;
        drawable.invalidateSelf();
        int i = 0;
        ArrayList list;
        while (true) {
            list = this.endListeners;
            if (i >= list.size()) {
                break;
            }
            if (list.get(i) != null) {
                throw StringFormatter.nullElementError(i, list);
            }
            i++;
        }
        // Removal runs from the end so deleting an entry does not shift indices still to be
        // visited.
        for (int size = list.size() - 1; size >= 0; size--) {
            if (list.get(size) == null) {
                list.remove(size);
            }
        }
    }

    public final void start() {
        // Written as "not greater than zero" so a NaN damping ratio is rejected too; an undamped
        // spring never settles.
        if (!(this.spring.dampingRatio > 0.0d)) {
            throw new UnsupportedOperationException("Spring animations can only come to an end when there is damping");
        }
        // Start is allowed only on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        // If an end has been requested, the start is only recorded as pending.
        if (this.endRequested) {
            this.startPending = true;
        }
    }
}

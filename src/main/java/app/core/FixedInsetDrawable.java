package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Reports no intrinsic minimum size and no padding, so a parent sizes it from its own bounds and
 * does not add the insets as padding.
 */
public final class FixedInsetDrawable extends InsetDrawable {
    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    public FixedInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    /**
     * Returning false tells callers this drawable adds no padding; the rect is left unset.
     */
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}

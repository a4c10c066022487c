package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Adds public fields only; every constructor just forwards, so the fields start at Java defaults
 * (0 and false).
 */
public final class ExtraLayoutParams extends BaseLayoutParams2 {
    public int gravity;
    public boolean isEndAligned;
    public boolean isFullSpan;
    public boolean isHidden;
    public boolean isStartAligned;
    public int spanCount;

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }
}

package app.core;

import android.view.View;

public abstract class TooltipHelper {
    /**
     * Wraps View.setTooltipText; a null text removes the tooltip.
     */
    public static void setTooltip(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}

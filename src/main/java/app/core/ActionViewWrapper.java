package app.core;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a view in a FrameLayout and forwards expand and collapse to it. The view must implement
 * CollapsibleActionView, or the constructor throws ClassCastException.
 */
public final class ActionViewWrapper extends FrameLayout implements ExpandableActionView {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void expandActionView() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void collapseActionView() {
        this.actionView.onActionViewCollapsed();
    }
}

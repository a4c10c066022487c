package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout item_history. */
public final class ItemHistoryBinding {
    public final RelativeLayout root;
    public final Object icCopy;
    public final Object icDelete;
    public final Object txtDate;
    public final Object txtHistory;
    public final Object txtStyle;

    public ItemHistoryBinding(RelativeLayout root, ImageView icCopy, ImageView icDelete, TextView txtDate, TextView txtHistory, TextView txtStyle) {
        this.root = root;
        this.icCopy = icCopy;
        this.icDelete = icDelete;
        this.txtDate = txtDate;
        this.txtHistory = txtHistory;
        this.txtStyle = txtStyle;
    }
}

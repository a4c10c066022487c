package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout item_history. */
public final class ItemHistoryBinding {
    public final RelativeLayout root;
    public final ImageView icCopy;
    public final ImageView icDelete;
    public final TextView txtDate;
    public final TextView txtHistory;
    public final TextView txtStyle;

    /**
     * Arguments map one to one onto fields. txtHistory holds the prompt that the copy and use
     * actions read.
     */
    public ItemHistoryBinding(RelativeLayout root, ImageView icCopy, ImageView icDelete, TextView txtDate, TextView txtHistory, TextView txtStyle) {
        this.root = root;
        this.icCopy = icCopy;
        this.icDelete = icDelete;
        this.txtDate = txtDate;
        this.txtHistory = txtHistory;
        this.txtStyle = txtStyle;
    }
}

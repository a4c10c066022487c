package app.core;

import android.widget.TextView;

/** Binding of layout item_size. */
public final class ItemSizeBinding {
    /**
     * Mutable and null until assigned; there is no constructor.
     */
    public TextView label;
}

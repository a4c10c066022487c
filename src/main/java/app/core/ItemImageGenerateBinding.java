package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Binding of layout item_image_generate. */
public final class ItemImageGenerateBinding {
    public final RelativeLayout root;
    public final ImageView btnRemove;
    public final ImageView imageView;
    public final RelativeLayout progressLayout;

    /**
     * Each argument goes to the field of the same name, and the fields never change after
     * construction.
     */
    public ItemImageGenerateBinding(RelativeLayout root, ImageView btnRemove, ImageView imageView, RelativeLayout progressLayout) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
    }
}

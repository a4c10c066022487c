package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Binding of layout item_image_generate. */
public final class ItemImageGenerateBinding {
    public final RelativeLayout root;
    public final Object btnRemove;
    public final Object imageView;
    public final Object progressLayout;

    public ItemImageGenerateBinding(RelativeLayout root, ImageView btnRemove, ImageView imageView, RelativeLayout progressLayout) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
    }
}

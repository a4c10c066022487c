package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout item_art. */
public final class ItemArtBinding {
    public final RelativeLayout root;
    public final ImageView checkMask;
    public final RoundedImageView imageView;

    /**
     * The fields are final and set once here. kind is accepted but not stored.
     */
    public ItemArtBinding(RelativeLayout root, ImageView checkMask, RoundedImageView imageView, int kind) {
        this.root = root;
        this.checkMask = checkMask;
        this.imageView = imageView;
    }
}

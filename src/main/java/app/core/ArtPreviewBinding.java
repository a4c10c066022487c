package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout fragment_art_preview. */
public final class ArtPreviewBinding {
    public final FrameLayout root;
    public final TextView descriptionText;
    public final TextView shareIcon;
    public final FrameLayout previewContainer;
    public final RoundedImageView previewImage;
    public final TextView tryButton;
    public final View closeArea;

    /**
     * All views are stored as given, and none is checked for null.
     */
    public ArtPreviewBinding(FrameLayout root, TextView descriptionText, TextView shareIcon, FrameLayout previewContainer,
                             RoundedImageView previewImage, TextView tryButton, View closeArea) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.shareIcon = shareIcon;
        this.previewContainer = previewContainer;
        this.previewImage = previewImage;
        this.tryButton = tryButton;
        this.closeArea = closeArea;
    }
}

package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it is null until assigned after creation.
     */
    public ItemImageGenerateBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}

package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it stays null until assigned after creation.
     */
    public ItemAdsNoteBinding binding;

    public AdViewHolder(View view) {
        super(view);
    }
}

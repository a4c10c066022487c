package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ArtViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ItemArtBinding binding;

    public ArtViewHolder(ArtAdapter adapter, ItemArtBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

package app.core;

import android.view.View;

/** A long press on a saved art starts selecting arts with it. */
public final class ArtLongClickListener implements View.OnLongClickListener {
    public final ArtViewHolder holder;

    public ArtLongClickListener(ArtViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.adapter.selectionMode = true;
        ArtAdapter.toggleSelection(holder.adapter, holder.getBindingAdapterPosition());
        // Returning true consumes the long press, so no click is delivered for it.
        return true;
    }
}

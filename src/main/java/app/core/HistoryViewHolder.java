package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it is null until assigned after creation.
     */
    public ItemHistoryBinding binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}

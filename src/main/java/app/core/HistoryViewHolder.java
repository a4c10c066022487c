package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public DataCollectionToken binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}

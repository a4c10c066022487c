package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SubsViewHolder extends RecyclerView.ViewHolder {
    public SubsItemBinding binding;

    /**
     * binding is not set here and stays null until it is assigned.
     */
    public SubsViewHolder(View view) {
        super(view);
    }
}

package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SizeViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public ItemSizeBinding binding;

    /**
     * binding is not set here and stays null until it is assigned.
     */
    public SizeViewHolder(View view) {
        super(view);
        this.root = view;
    }
}

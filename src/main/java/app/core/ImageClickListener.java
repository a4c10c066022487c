package app.core;

import android.view.View;

/** Selects a thumbnail; binding the selected row shows it large. */
public final class ImageClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final String data;
    public final ImageViewHolder holder;
    public final OptionItem item;
    public final int position;

    public ImageClickListener(OptionAdapter adapter, String data, ImageViewHolder holder, OptionItem item, int position) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Rows whose data is null or empty cannot be selected.
        if (data == null || data.isEmpty()) return;
        adapter.selectedPosition = position;
        // Redrawing the whole list rebinds both the old and the new selected row.
        adapter.notifyDataSetChanged();
    }
}

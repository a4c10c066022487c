package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.model.StyleModel;

import java.util.List;

/** The Create screen's style grid; position is the selected style, callback hears a tap. */
public final class StyleGridAdapter extends RecyclerView.Adapter<StyleGridAdapter.StyleHolder> {
    public int position;
    public boolean started;
    public Context activity;
    public StyleSelectCallback callback;
    /**
     * A raw list: every entry must be a StyleModel, or binding throws ClassCastException.
     */
    public List items;

    public static final class StyleHolder extends RecyclerView.ViewHolder {
        public final TextView cell;

        public StyleHolder(View view) {
            super(view);
            cell = view.findViewById(R.id.txt_style_name);
        }
    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // activity must be set before the first layout because it supplies the inflater.
        return new StyleHolder(LayoutInflater.from(activity).inflate(R.layout.item_style, parent, false));
    }

    @Override
    public void onBindViewHolder(StyleHolder holder, int index) {
        StyleModel model = (StyleModel) items.get(index);
        holder.cell.setText(model.getName2());
        // getColor must be a color string Color.parseColor accepts, such as "#FF0000"; otherwise
        // it throws IllegalArgumentException.
        holder.cell.setBackgroundColor(Color.parseColor(model.getColor()));
        holder.itemView.setSelected(index == position);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time, because index can be stale after
            // the list changes.
            position = holder.getBindingAdapterPosition();
            // A full rebind is needed so the previously selected cell loses its selected state.
            notifyDataSetChanged();
            callback.onStyleSelected(model, position);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Tells the callback which style is selected, so the screen starts with the grid's selection. */
    public void refresh() {
        // Does nothing when position is past the end, for example a selection of 5 with 3 items.
        if (items != null && position < items.size()) callback.onStyleSelected((StyleModel) items.get(position), position);
    }
}

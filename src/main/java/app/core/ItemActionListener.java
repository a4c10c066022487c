package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.ArtPreviewFragment;
import com.ixvetor.prisamai.room.Art;
import com.ixvetor.prisamai.room.History;

/** 0: tries an art's prompt on the Create screen, 1: closes the premium dialog, 3: deletes a history row, 4: removes a thumbnail on the Generate screen. */
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemActionListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Bundle args = new Bundle();
                // The art's prompt is passed to the Create screen under the key "prompt".
                args.putString("prompt", ((Art) item).getPrompt());
                ((ArtPreviewFragment) owner).navController.navigate(R.id.createFragment, args);
                return;
            }
            case 1:
                ((Dialog) item).dismiss();
                return;
            case 3:
                ((HistoryAdapter) owner).listener.onHistoryDelete((History) item);
                return;
            // Every kind other than 0, 1 and 3 lands here, so owner must be an OptionAdapter and
            // item an ImageViewHolder.
            default:
                OptionAdapter adapter = (OptionAdapter) owner;
                // The position is read at click time. -1 means the row is no longer bound.
                int position = ((ImageViewHolder) item).getBindingAdapterPosition();
                // The last image is never removed, so the list always keeps at least one.
                if (position < 0 || adapter.items.size() < 2) return;
                adapter.items.remove(position);
                // The first remaining image is selected and shown large.
                adapter.selectedPosition = 0;
                adapter.notifyDataSetChanged();
        }
    }
}

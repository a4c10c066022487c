package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.room.Art;

/** A tapped art: toggles it while arts are being selected, else opens its preview (type 0 bundled, 1 saved). */
public final class ArtClickListener implements View.OnClickListener {
    public final ArtViewHolder holder;
    public final Art art;
    public final int type;

    public ArtClickListener(ArtViewHolder holder, Art art, int type) {
        this.holder = holder;
        this.art = art;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ArtAdapter adapter = holder.adapter;
        if (adapter.selectionMode) {
            // Uses the holder's current adapter position, since the item may have moved after
            // binding.
            ArtAdapter.toggleSelection(adapter, holder.getBindingAdapterPosition());
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("art", art);
        // The adapter's listener must be a NativeAdFragment. Any other listener throws
        // ClassCastException here.
        NavHostFragment.findNavController((NativeAdFragment) adapter.listener).navigate(R.id.artPreviewFragment, args);
    }
}

package app.core;

import android.view.View;

import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.model.SizeModel;

/** Picks an aspect ratio. A premium ratio for a free user opens the premium dialog and changes nothing. */
public final class SizeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final OptionAdapter adapter;
    public final SizeModel sizeModel;

    public SizeClickListener(int position, int kind, OptionAdapter adapter, SizeModel sizeModel) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.sizeModel = sizeModel;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener must be a FeedbackCallback, or this cast throws
        // ClassCastException.
        CreateFragment fragment = ((FeedbackCallback) adapter.listener).fragment;
        if (sizeModel.isPremiumContain() && !NetworkUtils.isPremiumUser()) {
            CreateFragment.showPremiumDialog(fragment, "size");
            return;
        }
        // Selection moves only after the premium check passes; the full rebind redraws both the
        // old and the new selected rows.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        fragment.selectedSize = sizeModel;
    }
}

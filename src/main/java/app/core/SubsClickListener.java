package app.core;

import android.view.View;

/** Selects a plan row of the paywall; binding the selected row makes it the activity's selected package. */
public final class SubsClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final int position;

    public SubsClickListener(OptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Unlike sizes there is no premium check. The full rebind clears the old row's selection
        // and draws the new one as selected.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}

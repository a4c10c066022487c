package app.core;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public CursorListAdapter adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionListAdapter) this.adapter).convertToString(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionListAdapter suggestionAdapter = (SuggestionListAdapter) this.adapter;
        String str = "";
        if (charSequence != null) {
            suggestionAdapter.getClass();
            str = charSequence.toString();
        }
        View view = suggestionAdapter.searchView;
        // Suggestions are only queried while the search view and its window are both visible (0 is
        // View.VISIBLE); otherwise the result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionAdapter.getSuggestions(suggestionAdapter.searchConfig, str);
                if (cursor != null) {
                    // Calling getCount here makes the cursor run its query on this background
                    // thread instead of later on the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorListAdapter baseAdapter = this.adapter;
        Cursor cursor = baseAdapter.cursor;
        Object obj = filterResults.values;
        // The adapter's cursor is only replaced when a new, different cursor arrived; null results
        // leave the current list in place.
        if (obj != null && obj != cursor) {
            Cursor cursor2 = (Cursor) obj;
            ((SuggestionListAdapter) baseAdapter).changeCursor(cursor2);
        }
    }
}

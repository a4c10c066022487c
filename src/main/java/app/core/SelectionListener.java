package app.core;

import com.ixvetor.prisamai.room.Art;

import java.util.ArrayList;

/** Told which arts of a list are selected (by long press). */
public interface SelectionListener {
    /**
     * Called when the selection changes; count is how many arts are selected.
     */
    void onSelectionChanged(int count, ArrayList<Art> arts);
}

package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain mutable holder that enforces no invariants. Fields start at zero, false and null.
 */
public final class ScrollState {
    public int firstVisible;
    public boolean dirty;
    public RecyclerView recyclerView;
    public int lastVisible;
    public int visibleCount;
}

package app.core;

/**
 * Mutable per-item flags and positions; fields are written directly.
 */
public final class ItemState {
    public boolean flagged;
    public int position;
    public boolean hidden;
    public int order;
}

package app.core;

/** Binding of layout item_size. */
public final class ItemSizeBinding {
    public Object label;
}

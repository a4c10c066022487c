package app.core;

/** Binding of layout item_size. */
public final class PermissionCallback {
    public static final Object DEFAULT = null;
    public Object label;
}

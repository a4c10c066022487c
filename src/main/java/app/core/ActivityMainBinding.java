package app.core;

/** Binding of layout activity_main: the views MainActivity keeps. */
public final class ActivityMainBinding {
    public Object adBanner;
    public Object adNative;
    public Object adCard;
    public Object artIcon;
    public Object createIcon;
    public Object artLayout;
    public Object createLayout;
    public Object artText;
    public Object createText;
}

package app.core;

/** Binding of layout item_ads_note, the native ad row of an art list. */
public final class ItemAdsNoteBinding {
    public Object btnCta;
    public Object line;
    public Object mediaView;
    public Object nativeAdView;
    public Object tvBody;
    public Object tvTitle;
}

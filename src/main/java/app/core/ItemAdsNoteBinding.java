package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binding of layout item_ads_note, the native ad row of an art list. */
public final class ItemAdsNoteBinding {
    /**
     * The fields are mutable and there is no constructor, so each is null until assigned.
     */
    public AppCompatTextView btnCta;
    public View line;
    public MediaView mediaView;
    public NativeAdView nativeAdView;
    public AppCompatTextView tvBody;
    public AppCompatTextView tvTitle;
}

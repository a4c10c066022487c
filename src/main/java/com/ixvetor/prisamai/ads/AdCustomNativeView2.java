package com.ixvetor.prisamai.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** A native ad slot: shows the loaded ad's headline and body in a NativeAdView. */
public class AdCustomNativeView2 extends FrameLayout {
    public AdCustomNativeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the slot's content with a fresh NativeAdView.
     */
    public void setNativeAd(NativeAd ad) {
        NativeAdView adView = new NativeAdView(getContext());
        TextView headline = new TextView(getContext());
        headline.setText(ad.getHeadline() + "  " + ad.getBody());
        headline.setTextColor(Color.BLACK);
        headline.setBackgroundColor(Color.parseColor("#BDE7FF"));
        // 16dp on each side; at density 2 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        headline.setPadding(padding, padding, padding, padding);
        adView.addView(headline);
        // The headline must be registered before setNativeAd, so the SDK ties clicks and
        // impressions to it.
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        removeAllViews();
        addView(adView);
    }
}

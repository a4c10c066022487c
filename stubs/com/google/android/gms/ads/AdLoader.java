/* Stand-in for Google Mobile Ads (not served here): only the members the app calls. An ad with a
 * unit id "loads" and shows a plain labelled box; an empty unit id fails to load, as the real SDK does. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Every fill gives the same ad, with headline "Ad" and the unit id as body, unlike served
        // ads.
        MobileAds.answer(builder.adUnitId, () -> builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad", builder.adUnitId, "Open")), () -> {
            if (builder.adListener != null) builder.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

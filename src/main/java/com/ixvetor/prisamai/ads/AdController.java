package com.ixvetor.prisamai.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvetor.prisamai.MyApplication;

import app.core.NetworkUtils;

/**
 * Loads the app's ads. Premium users see none; a slot whose unit id is empty, or whose ad fails to
 * load, is hidden. A full-screen ad always ends in the caller's OnAdsListner, shown or not.
 */
public final class AdController {
    private static AdController instance;

    /**
     * Creates the single shared instance on the first call.
     */
    public static AdController getInstance() {
        if (instance == null) instance = new AdController();
        return instance;
    }

    /**
     * Premium users and an empty id get the slot hidden outright, and the shimmer never starts.
     */
    public static void loadBanner(Activity activity, String adId, ShimmerFrameLayout shimmer, RelativeLayout container, AdCustomBannerView view) {
        if (NetworkUtils.isPremiumUser() || adId.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        shimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                // The container is cleared first, so a second load shows one banner, not two.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Hides the whole slot, shimmer included, so no placeholder is left behind.
                view.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNative(Activity activity, String adId, AdCustomNativeView2 nativeView, CardView card) {
        if (NetworkUtils.isPremiumUser() || adId.isEmpty()) {
            card.setVisibility(View.GONE);
            return;
        }
        // The ad reaches nativeView only when it loads. A failed load hides the card.
        new AdLoader.Builder(activity, adId)
                .forNativeAd(nativeView::setNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        card.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** key names the setting that holds the unit id. */
    public void showInterstitial(Activity activity, String key, FullScreenContentCallback events, OnAdsListner onClose) {
        // An unset key reads as "", which counts as no ad, so the caller goes straight on.
        String adId = MyApplication.getPref(key);
        if (NetworkUtils.isPremiumUser() || adId.isEmpty()) {
            onClose.onClose();
            return;
        }
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        events.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        events.onAdDismissedFullScreenContent();
                        onClose.onClose();
                    }
                });
                // Shown as soon as it loads. onClose then waits for the user to dismiss it.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load ends like a dismissed ad, so the caller is not left waiting.
                onClose.onClose();
            }
        });
    }
}

package com.facebook.login;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.NativeAdFragment;
import app.core.NetworkUtils;
import core.ArtPagerAdapter;

/** 3: titles the Art screen's tabs from its pager adapter. 25: puts a loaded native ad at the top of an art list. */
public final class ArtScreenCallback implements TabLayoutMediator.TabConfigurationStrategy, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object owner;

    public ArtScreenCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into the adapter's titles, and each entry must be a
        // CharSequence.
        tab.setText((CharSequence) ((ArtPagerAdapter) owner).titles.get(position));
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdFragment fragment = (NativeAdFragment) owner;
        // The ad is stored even for premium users or an empty list; only the insertion is skipped
        // then.
        fragment.nativeAd = ad;
        if (!NetworkUtils.isPremiumUser() && fragment.artAdapter.items != null && !fragment.artAdapter.items.isEmpty()) {
            fragment.artAdapter.insertAd(ad);
        }
    }
}

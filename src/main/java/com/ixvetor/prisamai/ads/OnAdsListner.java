package com.ixvetor.prisamai.ads;

/** Told when a full-screen ad is closed, or was not shown, so the screen can go on. */
public interface OnAdsListner {
    /**
     * Called once per showInterstitial call, on every path.
     */
    void onClose();
}

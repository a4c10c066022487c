package com.pelririx.android.stats.ads

/**
 * Each format carries a fixed lowercase name string; Custom accepts any name, so it may match a
 * fixed one.
 */
sealed class AdFormat(val name: String) {
    object Banner : AdFormat("banner")
    object Native : AdFormat("native")
    object InStream : AdFormat("in_stream")
    object Interstitial : AdFormat("interstitial")
    object Rewarded : AdFormat("rewarded")
    object AppOpenAds : AdFormat("app_open_ad")
    object Unknown : AdFormat("unknown")
    class Custom(name: String) : AdFormat(name)
}

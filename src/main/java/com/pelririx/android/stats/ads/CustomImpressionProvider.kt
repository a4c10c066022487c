package com.pelririx.android.stats.ads

import providers.CustomAdSource

/**
 * The source defaults to CustomAdSource's name and the platform to empty.
 */
data class CustomImpressionProvider(
    override val value: Double,
    override val currency: String,
    override val adFormat: AdFormat = AdFormat.Unknown,
    override val adUnitId: String = "",
    override val precision: String = "",
    override val adSource: String = CustomAdSource.name,
    override val adPlatform: String = ""
) : AdImpressionProvider() {

    override fun isValid(): Boolean {
        // Precision is not checked here; a positive value and a non-blank currency are enough.
        return value > 0 && !currency.isBlank()
    }
}

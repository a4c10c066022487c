package com.pelririx.android.stats.ads

import providers.ApplovinNetworkProvider
import providers.ApplovinPlatform

/**
 * Currency is always USD, and the platform is always ApplovinPlatform's name.
 */
data class ApplovinImpressionProvider(
    override val value: Double,
    override var adFormat: AdFormat = AdFormat.Unknown,
    override var adUnitId: String = "",
    override val precision: String = "",
    private val networkName: String = ""
) : AdImpressionProvider() {

    // Use the provider's own spelling when the network name matches it ignoring case
    override val adSource: String = if (networkName.equals(ApplovinNetworkProvider.name, true))
        ApplovinNetworkProvider.name else networkName

    override val currency: String = "USD"

    override val adPlatform: String = ApplovinPlatform.name

    override fun isValid(): Boolean {
        // Valid only with a positive value, a non-blank precision and a precision that is not the
        // literal "undefined".
        return value > 0 && !currency.isBlank() && !precision.isBlank() && precision != "undefined"
    }
}

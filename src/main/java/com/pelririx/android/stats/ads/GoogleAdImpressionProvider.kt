package com.pelririx.android.stats.ads

import com.google.android.gms.ads.AdValue
import providers.GooglePlatform

data class GoogleAdImpressionProvider(
    private val valueMicros: Long,
    override val currency: String,
    override val adFormat: AdFormat = AdFormat.Unknown,
    override var adUnitId: String = "",
    private val precisionType: Int = AdValue.PrecisionType.UNKNOWN,
    override val adSource: String = ""
) : AdImpressionProvider() {
    /**
     * Micros to whole currency units, e.g. 2500000 micros becomes 2.5.
     */
    override val value: Double = valueMicros / 1000000.0

    /**
     * Precision codes outside the three known ones become "UNKNOWN", which isValid rejects.
     */
    override val precision: String = when (precisionType) {
        AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
        AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
        AdValue.PrecisionType.PRECISE -> "PRECISE"
        else -> "UNKNOWN"
    }

    override val adPlatform: String = GooglePlatform.name

    override fun isValid(): Boolean {
        // A zero or negative amount, a blank currency or an unknown precision makes the impression
        // invalid.
        return value > 0 && !currency.isBlank() && precision != "UNKNOWN"
    }
}

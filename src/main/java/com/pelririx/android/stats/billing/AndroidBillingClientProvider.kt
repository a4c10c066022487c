package com.pelririx.android.stats.billing

import java.util.Currency

data class AndroidBillingClientProvider(
    override val productId: String,
    override val orderId: String,
    private val valueMicros: Long,
    override val currency: String,
    override val country: String = "",
    override val action: BillingAction,
) : BillingProvider() {
    /**
     * Micros are millionths of the currency unit, so 1_990_000 becomes 1.99.
     */
    override val value: Double = valueMicros.toDouble() / 1_000_000

    override fun isValid(): Boolean {
        // Valid only with a non-negative value and a code java.util.Currency accepts, which throws
        // IllegalArgumentException on an unknown code.
        return value >= 0 && try {
            Currency.getInstance(currency)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}

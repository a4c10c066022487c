package com.pelririx.android.stats.billing

/**
 * Sealed, so a when over it can cover both cases without an else branch.
 */
sealed class BillingAction {
    object Subscription : BillingAction()

    object Purchase : BillingAction()
}

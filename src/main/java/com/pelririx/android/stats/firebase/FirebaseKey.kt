package com.pelririx.android.stats.firebase

/**
 * Each subtype carries the exact event-name string in key; renaming an object changes no event,
 * but editing a string does.
 */
sealed class FirebaseKey(open val key: String) {

    /**
     * Instance method, so it needs some FirebaseKey to call it on; each call builds three new
     * data-class instances, which compare equal by key, not by identity.
     */
    fun getAllAvStatsRetentionEvents() = listOf(
        AvStatsRetention7(),
        AvStatsRetention14(),
        AvStatsRetention30()
    )

    /**
     * The numbered variants differ from the base key only by the suffix.
     */
    object CustomRevenueOccurred : FirebaseKey("av_stats_custom_revenue_occurred")
    object CustomRevenueOccurred5 : FirebaseKey("av_stats_custom_revenue_occurred_5")
    object CustomRevenueOccurred10 : FirebaseKey("av_stats_custom_revenue_occurred_10")
    object CustomRevenueOccurred20 : FirebaseKey("av_stats_custom_revenue_occurred_20")
    object CustomRevenueOccurred50 : FirebaseKey("av_stats_custom_revenue_occurred_50")

    object InAppSubscription : FirebaseKey("av_in_app_subscription")

    object SubCancelled : FirebaseKey("av_stats_subscription_cancelled")
    object SubRenewed : FirebaseKey("av_stats_subscription_renewed")
    object SubRenewed5 : FirebaseKey("av_stats_subscription_renewed_5")
    object SubRenewed10 : FirebaseKey("av_stats_subscription_renewed_10")
    object SubRenewed20 : FirebaseKey("av_stats_subscription_renewed_20")

    object InAppPurchase : FirebaseKey("av_in_app_purchase")

    object IapCancelled : FirebaseKey("av_stats_iap_purchase_cancelled")

    /**
     * triggeredOnDay ties each retention key to its day count, so callers can pick the key by day
     * without parsing the string.
     */
    sealed class AvStatsRetention(override val key: String, val triggeredOnDay: Int) :
        FirebaseKey(key)

    /**
     * key has a default, so a caller could pass another name while triggeredOnDay stays 7.
     */
    data class AvStatsRetention7(override val key: String = "av_stats_retention_7") :
        AvStatsRetention(key, 7)

    data class AvStatsRetention14(override val key: String = "av_stats_retention_14") :
        AvStatsRetention(key, 14)

    data class AvStatsRetention30(override val key: String = "av_stats_retention_30") :
        AvStatsRetention(key, 30)

    object AdClicked : FirebaseKey("av_stats_ad_clicked")

    object AdClicked5 : FirebaseKey("av_stats_ad_clicked_5")

    object AdClicked10 : FirebaseKey("av_stats_ad_clicked_10")

    object AdClicked25 : FirebaseKey("av_stats_ad_clicked_25")

    object AdClicked50 : FirebaseKey("av_stats_ad_clicked_50")

    object AdViewed : FirebaseKey("av_stats_ad_viewed")

    object AdViewed21 : FirebaseKey("av_stats_ad_viewed_21")

    object AdViewed50 : FirebaseKey("av_stats_ad_viewed_50")

    object AdViewed200 : FirebaseKey("av_stats_ad_viewed_200")

    object AdImpression : FirebaseKey("av_ad_impression")
    object AdImpression2 : FirebaseKey("av_ad_impression_2")
    object AdImpression3 : FirebaseKey("av_ad_impression_3")
    object AdImpression4 : FirebaseKey("av_ad_impression_4")
    object AdImpression5 : FirebaseKey("av_ad_impression_5")
}

package com.pelririx.android.stats.events

import common.KeyLookup

@Suppress("EnumEntryName")
enum class InternalEventKey(val printableName: String) {

    /**
     * printableName is the string written into event JSON, so renaming one changes what gets sent.
     */
    AD_VIEWED("ad_viewed"),
    PURCHASE_UPDATE("purchases_updated_listener_event"),
    PURCHASE_CURRENT("purchase_current"),
    PURCHASE_HISTORY("purchase_history"),
    PRODUCTS("product_details_response_listener_response_event"),
    CUSTOM_REVENUE("custom_revenue"),
    DAU("dau"),
    AD_CLICKED("ad_clicked"),
    AD_IMPRESSION("av_ad_impression"),
    AD_IMPRESSION_ERROR("av_ad_impression_error"),
    AD_PURCHASE("av_in_app_purchase"),
    AD_PURCHASE_ERROR("av_in_app_purchase_error"),
    AD_SUBSCRIPTION("av_in_app_subscription"),
    AD_SUBSCRIPTION_ERROR("av_in_app_subscription_error");

    /**
     * Maps each printableName to its key, so lookups use the sent string, not the enum name.
     */
    companion object : KeyLookup(values().associateBy(InternalEventKey::printableName))
}

package com.pelririx.android.stats.events

/**
 * Both fields default, so an empty instance has id zero and a blank orderId.
 */
data class IapEvent(
    val id: Int = 0,
    val orderId: String = "",
)

package com.pelririx.android.stats.events

/**
 * All fields default, so an empty instance carries zero renewals.
 */
data class SubEvent(
    val id: Int = 0,
    val orderId: String = "",
    val renewCount: Int = 0,
)

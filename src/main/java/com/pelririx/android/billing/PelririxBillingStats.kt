package com.pelririx.android.billing

import android.app.Application
import android.content.Context

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.logging.logd

import tracking.BillingTracker

import core.BillingScheduler
import core.CoroutineScopes
import core.DauRegistry
import core.LogMessages

import dau.DauListener

object PelririxBillingStats {
    const val TAG = "Billing"
    @Volatile
    var isInitialized = false

    /**
     * Synchronized together with the isInitialized check, so concurrent or repeated calls run
     * setup only once.
     */
    @Synchronized
    fun initialise(context: Context?) {
        if (context == null) throw IllegalArgumentException("Context is null")
        val processName = Application.getProcessName()
        val packageName = context.applicationContext.packageName
        // Only the main application process is initialised
        if (processName != packageName) {
            logd { LogMessages.initSkipped }; return
        }
        if (isInitialized) return
        PelririxStats.initialise(context)
        // An existing tracker is kept rather than replaced.
        if (CoroutineScopes.billingTracker == null) {
            CoroutineScopes.billingTracker = BillingTracker(context)
        }
        DauRegistry.listeners.addListener(DauListener(context))
        BillingScheduler.schedule(context)
        // The flag is set only after every step succeeds, so if a step throws, a later call runs
        // setup again.
        isInitialized = true
    }
}

package com.pelririx.android.billing.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.pelririx.android.stats.logging.loge
import com.pelririx.android.stats.logging.logd

import tracking.BillingTracker

import core.BillingPollManager
import core.BillingScheduler
import core.LogMessages

class BillingPollWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    @JvmField
    val context = context

    override fun doWork(): Result {
        // The worker always reports success; poll failures are only logged, so WorkManager never
        // retries this run.
        val result = Result.success()
        logd { LogMessages.pollStarted }
        val tracker = BillingTracker(context)
        tracker.track(-1, true)
        try {
            BillingPollManager.poll(context, false)
        } catch (e: Exception) {
            loge(e) { e.message.toString() }
        }
        // Rescheduling runs even when polling throws, so the chain of polls continues.
        BillingScheduler.schedule(context)
        return result
    }

    override fun onStopped() {
        // Stops any poll still in progress when WorkManager cancels the worker.
        BillingPollManager.current?.stop()
        super.onStopped()
    }
}

package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import o.AnalyticsUtils
import o.ChangeType
import o.LogMessages

/**
 * Runs the config request, then retries the install referrer and advertising id lookups only when
 * their stored values are null or blank.
 */
class ConfigDispatchWorker(private val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        logd { LogMessages.CONFIG_WORKER_EXECUTED }
        // A failed config request is logged and swallowed so the lookups below still run.
        try { StatsUtils.sendConfigRequest(context) } catch (e: Exception) { loge(e) { LogMessages.CONFIG_COLLECTION_FAILED.format(e.message) } }
        // Fetch the install referrer and advertising id again while they are still unknown
        if (StatsUtils.prefs(context).sharedPreferences
                .getString("install_referer", null).isNullOrBlank())
            AnalyticsUtils(19).getReferrer(context, ChangeType.INSTALL)
        if (StatsUtils.prefs(context).sharedPreferences
                .getString("advertising_id", null).isNullOrBlank())
            StatsUtils.getAdvertiserId(context, ChangeType.ADVERTISING_ID)
        // Always success, even after a failed request, so WorkManager never retries this run.
        return Result.success()
    }
}

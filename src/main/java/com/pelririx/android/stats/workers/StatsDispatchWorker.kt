package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import o.LogMessages

class StatsDispatchWorker(private val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        logd { LogMessages.STATS_WORKER_EXECUTED }
        // Any exception is logged and swallowed rather than failing the work.
        try { StatsUtils.sendStatsRequest(context) } catch (e: Exception) { loge(e) { LogMessages.STATS_COLLECTION_FAILED.format(e.message) } }
        // Always success, so a failed send is never retried by WorkManager.
        return Result.success()
    }
}

@file:JvmName("StatsLoggerKt")

package com.pelririx.android.stats.logging

import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN

internal const val SDK_LOG_TAG = "Pelririx"

/**
 * The message lambda is only run when debug logging is on, so costly messages cost nothing when it
 * is off.
 */
internal fun logv(
    throwable: Throwable? = null,
    m: () -> String,
) {
    if (StatsLogger.isDebugEnabled()) {
        StatsLogger.writeLog(VERBOSE, m.invoke(), throwable)
    }
}

internal fun logd(
    throwable: Throwable? = null,
    m: () -> String,
) {
    if (StatsLogger.isDebugEnabled()) {
        StatsLogger.writeLog(DEBUG, m.invoke(), throwable)
    }
}

internal fun logi(
    throwable: Throwable? = null,
    m: () -> String,
) {
    if (StatsLogger.isDebugEnabled()) {
        StatsLogger.writeLog(INFO, m.invoke(), throwable)
    }
}

/**
 * Warnings and errors skip the debug check and are always passed to the logger.
 */
internal fun logw(
    throwable: Throwable? = null,
    m: () -> String,
) {
    StatsLogger.writeLog(WARN, m.invoke(), throwable)
}

internal fun loge(
    throwable: Throwable? = null,
    m: () -> String,
) {
    StatsLogger.writeLog(ERROR, m.invoke(), throwable)
}

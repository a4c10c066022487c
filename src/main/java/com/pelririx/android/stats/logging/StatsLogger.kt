package com.pelririx.android.stats.logging

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.path.writeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object StatsLogger {
    private const val PELRIRIX_STATS_SYSTEM_PROP_KEY = "debug.com.pelririx.android.stats" // any non-empty value enables debug logging

    // max number of chars written per logged chunk
    private const val MESSAGE_CHAR_LIMIT = 3_500

    private const val MAX_FILE_LOG_LINES = 1000
    private const val FILE_NAME = "stats-log.txt"
    private const val SYSTEM_PROP_NAME = "android.os.SystemProperties"
    private const val TAG_CHAR_LIMIT = 23

    var enableFixedTagName = false

    /**
     * Held weakly so the logger does not keep the context alive; if it is collected, file writes
     * log a warning and are skipped.
     */
    private lateinit var context: WeakReference<Context>
    private var fileWritingEnabled = false
    private val fileLock = Mutex()

    fun enableFileWriting(
        ctx: Context,
        fileWritingEnabled: Boolean,
    ) {
        this.context = WeakReference(ctx)
        this.fileWritingEnabled = fileWritingEnabled
    }

    /**
     * The property is read by reflection on every call, with no caching.
     */
    fun isDebugEnabled(): Boolean = getSystemStatsDebugProperty()

    fun writeLog(
        priority: Int,
        message: String,
        throwable: Throwable? = null,
    ) {
        logcatLogger.onLog(priority, SDK_LOG_TAG, message, throwable)
    }

    private fun getSystemStatsDebugProperty(): Boolean {
        // the system properties class is not public api, so it is reached by reflection
        return try {
            val result =
                Class
                    .forName(SYSTEM_PROP_NAME)
                    .getMethod("get", String::class.java)
                    .invoke(null, PELRIRIX_STATS_SYSTEM_PROP_KEY) as String
            result.isNotEmpty()
        } catch (e: Exception) {
            // Any failure, including a null cast, turns debug logging off; loge is still written
            // because it does not check this flag.
            loge(e) { e.message ?: "getSystemStatsDebugProperty: exception" }
            false
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun writeToFile(
        tag: String,
        msg: String,
    ) {
        if (fileWritingEnabled) {
            val stats = context.get()
            if (stats != null) {
                try {
                    val date = Date(System.currentTimeMillis())
                    val formatter = SimpleDateFormat("dd/MM-yyyy HH:mm:ss:SSS", Locale.ENGLISH)
                    val stringDate = formatter.format(date)
                    val path = Paths.get("${stats.filesDir}/$FILE_NAME")
                    val logData = "$stringDate; Tag: $tag; Message: $msg\n"

                    // A new file starts with the header only, so the first entries are appended
                    // after it until the line count passes the limit.
                    if (!Files.exists(path)) {
                        path.writeText("line-index=1\n", Charsets.UTF_8, StandardOpenOption.CREATE)
                    }
                    // The file is read whole on each call, so each logged line costs a full read;
                    // the rewrite below keeps the header and at most MAX_FILE_LOG_LINES entries.
                    val existingLines = Files.readAllLines(path, Charsets.UTF_8).toMutableList()
                    if (existingLines.size > MAX_FILE_LOG_LINES) {
                        // the first line holds the index of the next line to overwrite
                        try {
                            // The index is the text after the first '=' in the header, e.g.
                            // "line-index=7" gives 7, so entry 7 is overwritten next.
                            val lastLine = existingLines.first().let { it.substring(it.indexOf("=") + 1, it.length).toInt() }
                            existingLines[lastLine] = logData.removeSuffix("\n")
                            existingLines[0] = "line-index=${indexFor(lastLine)}"
                            Files.write(path, existingLines.subList(0, MAX_FILE_LOG_LINES + 1), Charsets.UTF_8, StandardOpenOption.TRUNCATE_EXISTING)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        path.writeText(logData, Charsets.UTF_8, StandardOpenOption.APPEND)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // Reached when the context was collected; enableFileWriting must run before any
                // write, or context is uninitialized and the outer catch handles it.
                Log.w("writeToFile", "Context is null")
            }
        }
    }

    /**
     * Entries sit at lines 1..MAX_FILE_LOG_LINES; after 1000 the index wraps to 1, never 0, so the
     * header line is kept.
     */
    private fun indexFor(i: Int) = if (i < MAX_FILE_LOG_LINES) i + 1 else 1

    private val logcatLogger =
        object : LogInterceptor {
            override fun onLog(
                priority: Int,
                tag: String,
                message: String,
                throwable: Throwable?,
            ) {
                if (message.length > MESSAGE_CHAR_LIMIT) {
                    // For a 7,200-char message this gives 2, and the loop runs for i = 0, 1, 2,
                    // printing chars 0-3499, 3500-6999 and 7000-7199.
                    val chunks = (message.length - 1) / MESSAGE_CHAR_LIMIT
                    for (i in 0..chunks) {
                        // When the end reaches or passes the message length, the last chunk takes
                        // the rest, so substring never goes past the end.
                        val max = MESSAGE_CHAR_LIMIT * (i + 1)
                        printLog(
                            priority,
                            tag,
                            (
                                "chunk $i of $chunks: ${if (i == 0) {
                                    ""
                                } else {
                                    "\n"
                                }}${if (max >= message.length) {
                                    message.substring(MESSAGE_CHAR_LIMIT * i)
                                } else {
                                    message.substring(MESSAGE_CHAR_LIMIT * i, max)
                                }}\n"
                            ),
                            throwable,
                        )
                    }
                } else {
                    printLog(priority, tag, message, throwable)
                }
            }

            private fun printLog(
                priority: Int,
                tag: String,
                message: String,
                throwable: Throwable?,
            ) {
                // Output goes to logcat, with the throwable's stack trace, and also to the file when
                // file writing is on.
                Log.println(priority, tag, if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
                if (fileWritingEnabled) {
                    // Each call starts its own coroutine, so the order of concurrent writes to the
                    // file is not fixed; the lock keeps each read and rewrite of the file whole.
                    CoroutineScope(Dispatchers.IO).launch { fileLock.withLock { writeToFile(tag, message) } }
                }
            }
        }

    interface LogInterceptor {
        fun onLog(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable? = null,
        )
    }
}

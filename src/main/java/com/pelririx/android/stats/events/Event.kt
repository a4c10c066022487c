package com.pelririx.android.stats.events

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

import common.JsonObjectBuilder

data class Event(
    val id: Int = 0,
    val name: InternalEventKey,
    val eventId: String,
    val time: Long,
    val cgid: String,
    var optionalParams: String? = null,
) {

    /**
     * Lets callers build an event without an id, which then defaults to zero.
     */
    constructor(
        name: InternalEventKey,
        eventId: String,
        time: Long,
        cgid: String,
        optionalParams: String? = null,
    ) : this(
        0,
        name,
        eventId,
        time,
        cgid,
        optionalParams,
    )

    fun getPrettyTime(ts: Long): String {
        val date = Date(ts)
        // A new formatter per call, pinned to UTC and an English locale, so output does not follow
        // the device zone; 3_723_004 gives "01:02:03.004".
        val format: DateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    fun asJson(): JSONObject {
        // Optional params are only included when they carry any non-blank content
        val json = when {
            !optionalParams.isNullOrBlank() -> JsonObjectBuilder().apply {
                put("name", name.printableName)
                put("event_id", eventId)
                put("time", time)
                put("cgid", cgid)
                put("optional_params", optionalParams)
            }
            else -> JsonObjectBuilder().apply {
                put("name", name.printableName)
                put("event_id", eventId)
                put("time", time)
                put("cgid", cgid)
            }
        }
        return json
    }
}

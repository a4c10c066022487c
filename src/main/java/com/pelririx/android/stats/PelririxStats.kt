package com.pelririx.android.stats

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.ads.CustomImpressionProvider
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.exceptions.AdUnitException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import core.PurchaseData
import core.PurchaseParser
import core.sendAdImpression
import core.sendBillingEvent
import core.sendCustomRevenueEvent
import core.sendCustomRevenueWithValue
import core.sendEventCoroutine
import core.sendEventWithContext
import core.sendPurchaseEvent
import core.waitForCdoId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import state.SdkState
import storage.StatsPrefs

object PelririxStats {
    const val TAG = "PelririxStats"

    lateinit var appContext: Context

    fun enableDebugFileWriting(appContext: Context?, enable: Boolean?) {
        if (appContext == null) return

        // A null flag enables file writing.
        StatsUtils.enableFileWriting(appContext, enable ?: true)
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the NOT_INITIALISED check and start
     * initialisation twice.
     */
    @Synchronized
    fun initialise(appContext: Context?) {
        if (appContext == null) throw IllegalArgumentException("Context is null")
        // Stored before the process check, so appContext is set even in secondary processes that
        // return early; setApId and the counter methods depend on it being set.
        this.appContext = appContext

        // Only the application's main process initialises the SDK.
        if (StatsUtils.getProcessName() != StatsUtils.getApplicationId(appContext)) {
            logd { "Not running in the main process, skipping initialisation" }
            return
        }

        // The process check comes first, so calls from other processes return before this point
        // and never change the state.
        if (sdkState != SdkState.NOT_INITIALISED) return

        val prefs = StatsPrefs(appContext)

        // Initialisation is held back only while a CDO is present and no CDO click id has been
        // recorded yet; the state stays WAITING_FOR_CDO_ID until waitForCdoId moves it on.
        if (StatsUtils.isCdoPResent(appContext) && !prefs.sharedPreferences.getBoolean("is_cdo_clid_received", false)) {
            // Wait for the CDO id before finishing initialisation.
            logd { "Waiting for CDO id" }
            sdkState = SdkState.WAITING_FOR_CDO_ID

            CoroutineScope(Dispatchers.Main).launch { waitForCdoId(appContext, prefs) }
        } else {
            logd { "Initialised" }
            StatsUtils.initRequests(appContext)
            sdkState = SdkState.INITIALISED
        }
    }

    fun dispatchEvent(
        appContext: Context?,
        eventName: InternalEventKey?,
        params: Map<String, Any>? = null,
        shouldImmediatelyDispatch: Boolean? = true
    ) {
        if (appContext == null) throw IllegalArgumentException("Context is null")
        if (eventName == null) throw IllegalArgumentException("EventName is null")

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        val event = StatsUtils.makeEvent(eventName, params)
        // shouldImmediatelyDispatch is passed through unchanged and may be null.
        CoroutineScope(Dispatchers.IO).launch { sendEventWithContext(appContext, event, shouldImmediatelyDispatch) }
    }

    fun dispatchAdViewedEvent(adUnitString: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdViewedEvent()")
        }
        if (adUnitString.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e) { e.message.orEmpty() }
            }
        }

        // The map is built even when the ad unit is null or empty; that case is only logged above.
        val params: Map<String, Any?> = mapOf("adunit" to adUnitString)
        val event: Event = StatsUtils.makeEvent(InternalEventKey.AD_VIEWED, params)

        CoroutineScope(Dispatchers.IO).launch { sendEventCoroutine(event) }
    }

    @Throws(InitException::class)
    fun dispatchAdClickedEvent(adUnitString: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        }

        if (adUnitString.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e) { e.message.orEmpty() }
            }
        }

        val params: Map<String, Any?> = mapOf("adunit" to adUnitString)
        val event: Event = StatsUtils.makeEvent(InternalEventKey.AD_CLICKED, params)

        CoroutineScope(Dispatchers.IO).launch { sendEventCoroutine(event) }
    }

    fun dispatchAdImpressionEvent(value: Double?, currency: String?) {
        if (value == null) throw IllegalArgumentException("Value argument is null")
        if (currency == null) throw IllegalArgumentException("Currency argument is null")

        dispatchAdImpressionEvent(CustomImpressionProvider(value, currency))
    }

    fun dispatchAdImpressionEvent(value: Double?, currency: String?, network: String? = "") {
        if (value == null) throw IllegalArgumentException("Value argument is null")
        if (currency == null) throw IllegalArgumentException("Currency argument is null")

        dispatchAdImpressionEvent(
            CustomImpressionProvider(
                value,
                currency,
                network = network ?: ""
            )
        )
    }

    /**
     * The impression path does not check sdkState, so it can be called before initialise().
     */
    fun dispatchAdImpressionEvent(provider: AdImpressionProvider?) {
        if (provider == null) throw IllegalArgumentException("Ad Impression Provider is null")
        CoroutineScope(Dispatchers.IO).launch { sendAdImpression(provider) }
    }

    @Throws(InitException::class)
    fun dispatchCustomRevenueEvent(eventName: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        if (eventName == null) throw IllegalArgumentException("EventName is null")

        if (!StatsUtils.isValidForm(eventName))
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")

        if (!StatsUtils.isWithin255CharLength(eventName))
            throw IllegalArgumentException("Event name should not be longer then 256 chars")

        // Validation runs on the name as passed. The uppercased name is used only to build the
        // event, and the raw name goes to sendCustomRevenueEvent.
        val localEventName = eventName.uppercase()

        val event = StatsUtils.makeCustomRevenueEvent(localEventName)
        CoroutineScope(Dispatchers.IO).launch { sendCustomRevenueEvent(event, eventName) }
    }

    @Throws(InitException::class)
    fun dispatchCustomRevenueEvent(eventName: String?, value: Double?, currency: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        if (eventName.isNullOrBlank())
            throw IllegalArgumentException("Event name should not be null or blank")

        if (!StatsUtils.isValidForm(eventName))
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")

        if (!StatsUtils.isWithin255CharLength(eventName))
            throw IllegalArgumentException("Event name should not be longer then 256 chars")

        if (currency.isNullOrBlank())
            throw IllegalArgumentException("Event currency should is null or blank")

        if (!StatsUtils.isThreeLetters(currency))
            throw IllegalArgumentException("Event currency should be 3 letters!")

        if (!StatsUtils.isValidCurrency(currency))
            throw IllegalArgumentException("Unknown currency, please use a valid currency!")

        // The value is checked last, so an invalid name or currency is reported first. NaN is
        // rejected here.
        if (value == null || value.isNaN())
            throw IllegalArgumentException("Event value is null or not a number")

        val localEventName = eventName.uppercase()
        val localValue = value
        val localCurrency = currency.uppercase()

        val event = StatsUtils.makeCustomRevenueEvent(localEventName, localValue, localCurrency)

        // The event carries the uppercased name and currency, while the original name, value and
        // currency are passed to the sender as well.
        CoroutineScope(Dispatchers.IO).launch { sendCustomRevenueWithValue(event, eventName, value, currency) }
    }

    fun dispatchBillingEvent(provider: BillingProvider?) {
        if (provider == null) throw IllegalArgumentException("Billing Provider is null")
        CoroutineScope(Dispatchers.IO).launch { sendBillingEvent(provider) }
    }

    @Throws(InitException::class, JSONException::class)
    fun reportPurchase(originalJson: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        }

        if (originalJson.isNullOrBlank())
            throw IllegalArgumentException("The originalJson should not be null or blank")

        originalJson.let {
            val purchaseDetails = PurchaseData()
            // JSONObject throws JSONException on malformed input before any coroutine starts, so
            // the caller gets the exception synchronously.
            PurchaseParser(JSONObject(it), 1).parseInto(purchaseDetails)
            CoroutineScope(Dispatchers.IO).launch { sendPurchaseEvent(purchaseDetails) }
        }
    }

    /**
     * Written by initialise() and read without a lock by every dispatch method, so it stays
     * volatile; any state other than NOT_INITIALISED, including WAITING_FOR_CDO_ID, lets
     * dispatching go ahead.
     */
    @Volatile
    var sdkState: SdkState = SdkState.NOT_INITIALISED

    fun setAcId(context: Context, acId: String?) {
        StatsUtils.prefs(context).sharedPreferences.edit {
            putString("acid", acId)
        }
    }

    /**
     * Uses the stored appContext, so calling this before initialise() throws an
     * UninitializedPropertyAccessException from the lateinit property.
     */
    fun setApId(apId: String?) {
        StatsUtils.prefs(appContext).sharedPreferences.edit {
            putString("apid", apId)
        }
    }

    fun listenToFirebaseEvents(listener: ((String, Bundle) -> Unit)?) {
        if (listener == null) throw IllegalArgumentException("Firebase Event Callback is null")
        // The queue is not flushed here. It is flushed by the first sendFirebaseEvent after this
        // point, which is the first relevant retention event if there is one; with none, it waits
        // for the next send.
        firebaseEventCallback = listener

        dispatchRetentionEventsIfNeeded()
    }

    private lateinit var firebaseEventCallback: (eventName: String, props: Bundle) -> Unit
    private var earlyFirebaseEventsList: MutableList<Pair<String, Bundle?>> = ArrayList()

    fun isDebug(): Boolean = StatsLogger.isDebugEnabled()

    /**
     * Synchronized so the early-event queue and the callback check cannot interleave between
     * threads.
     */
    @Synchronized
    fun sendFirebaseEvent(eventName: String?, props: Bundle? = Bundle()) {
        val localProps = props ?: Bundle()

        if (eventName == null) throw IllegalArgumentException("Event Name is null")
        // Before a listener is set, events are queued with their bundles. The first send after
        // registration flushes the queue in arrival order, then delivers the current event.
        if (::firebaseEventCallback.isInitialized) {
            processEarlyFirebaseEvents()
            firebaseEventCallback.invoke(eventName, localProps)

            if (localProps.isEmpty) logd { "Firebase event: $eventName" } else logd {
                "Firebase event: $eventName, params: $localProps"
            }
        } else {
            // A null props argument has already been replaced with an empty Bundle, so queued
            // entries never hold a null bundle.
            earlyFirebaseEventsList.add(Pair(eventName, localProps))
        }
    }

    private fun dispatchRetentionEventsIfNeeded() {
        val relevantEvents = StatsUtils.getRelevantRetentionEvents(appContext)

        relevantEvents.forEach {
            sendFirebaseEvent(it.key)
        }
    }

    private fun processEarlyFirebaseEvents() {
        if (earlyFirebaseEventsList.isNotEmpty()) {
            earlyFirebaseEventsList.forEach {
                val props = it.second ?: Bundle()
                firebaseEventCallback.invoke(it.first, props)

                if (props.isEmpty) logd { "Early Firebase event: ${it.first}" } else logd {
                    "Early Firebase event: ${it.first}, params: $props"
                }
            }

            // Cleared only after every queued event has been delivered, so no event goes out
            // twice.
            earlyFirebaseEventsList.clear()
        }
    }

    fun onAdViewed() {
        val adViews = StatsUtils.onAdViewed(appContext)

        val firebaseEvents = arrayListOf<FirebaseKey>()

        firebaseEvents.add(FirebaseKey.AdViewed)

        // Exact equality means each milestone fires only on the call whose returned count equals
        // it. For example, the 21st view sends AdViewed and AdViewed21, and the 22nd view sends
        // AdViewed alone. The base event is always sent first.
        if (adViews == 21L) firebaseEvents.add(FirebaseKey.AdViewed21)
        else if (adViews == 50L) firebaseEvents.add(FirebaseKey.AdViewed50)
        else if (adViews == 200L) firebaseEvents.add(FirebaseKey.AdViewed200)

        firebaseEvents.forEach { value ->
            sendFirebaseEvent(value.key)
        }
    }

    fun onAdClicked() {
        val adClicks = StatsUtils.onAdClicked(appContext)

        val firebaseEvent = arrayListOf<FirebaseKey>()

        firebaseEvent.add(FirebaseKey.AdClicked)

        // The milestones are 5, 10, 25 and 50 clicks and are matched exactly, like the ad-view
        // milestones.
        if (adClicks == 5L) firebaseEvent.add(FirebaseKey.AdClicked5)
        else if (adClicks == 10L) firebaseEvent.add(FirebaseKey.AdClicked10)
        else if (adClicks == 25L) firebaseEvent.add(FirebaseKey.AdClicked25)
        else if (adClicks == 50L) firebaseEvent.add(FirebaseKey.AdClicked50)

        firebaseEvent.forEach { value ->
            sendFirebaseEvent(value.key)
        }
    }

    fun onCustomRevenueOccurred(firebaseKeys: String, value: Double? = 0.0, currency: String? = "") {
        val customRevenue = StatsUtils.onCustomRevenueOccurred(appContext)

        val firebaseEvent = arrayListOf<FirebaseKey>()

        firebaseEvent.add(FirebaseKey.CustomRevenueOccurred)

        if (customRevenue == 5L) firebaseEvent.add(FirebaseKey.CustomRevenueOccurred5)
        else if (customRevenue == 10L) firebaseEvent.add(FirebaseKey.CustomRevenueOccurred10)
        else if (customRevenue == 20L) firebaseEvent.add(FirebaseKey.CustomRevenueOccurred20)
        else if (customRevenue == 50L) firebaseEvent.add(FirebaseKey.CustomRevenueOccurred50)

        // Inside this lambda, value is the FirebaseKey. The value checked below is the function
        // parameter again.
        firebaseEvent.forEach { value ->
            sendFirebaseEvent(value.key)
        }

        // A zero or null value, or a missing currency, sends the event with no parameters.
        // Otherwise the amount goes out under both the plain and the av_ prefixed keys.
        if(value != null && value != 0.0 && !currency.isNullOrEmpty()){

            val params = Bundle()

            params.putDouble("value", value)
            params.putString("currency", currency)

            params.putDouble("av_revenue", value)
            params.putString("av_currency", currency)

            sendFirebaseEvent(
                firebaseKeys,
                params
            )

        } else {
            sendFirebaseEvent(firebaseKeys)
        }
    }
}

package app.core

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.Window
import android.view.WindowInsetsController

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzn
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.google.android.gms.ads.nonagon.signalgeneration.zzab
import com.google.android.gms.ads.nonagon.signalgeneration.zzac
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.zzajv
import com.google.android.gms.internal.ads.zzall
import com.google.android.gms.internal.ads.zzalv
import com.google.android.gms.internal.ads.zzbbz
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzbdi
import com.google.android.gms.internal.ads.zzbdj
import com.google.android.gms.internal.ads.zzbki
import com.google.android.gms.internal.ads.zzbpe
import com.google.android.gms.internal.ads.zzbpp
import com.google.android.gms.internal.ads.zzbpz
import com.google.android.gms.internal.ads.zzbqi
import com.google.android.gms.internal.ads.zzbqo
import com.google.android.gms.internal.ads.zzbqu
import com.google.android.gms.internal.ads.zzbrk
import com.google.android.gms.internal.ads.zzbzp
import com.google.android.gms.internal.ads.zzcrm
import com.google.android.gms.internal.ads.zzcs
import com.google.android.gms.internal.ads.zzctn
import com.google.android.gms.internal.ads.zzcu
import com.google.android.gms.internal.ads.zzcul
import com.google.android.gms.internal.ads.zzcvp
import com.google.android.gms.internal.ads.zzdc
import com.google.android.gms.internal.ads.zzdfl
import com.google.android.gms.internal.ads.zzdfm
import com.google.android.gms.internal.ads.zzdrt
import com.google.android.gms.internal.ads.zzdso
import com.google.android.gms.internal.ads.zzdsp
import com.google.android.gms.internal.ads.zzeci
import com.google.android.gms.internal.ads.zzedu
import com.google.android.gms.internal.ads.zzeeh
import com.google.android.gms.internal.ads.zzfau
import com.google.android.gms.internal.ads.zzfbw
import com.google.android.gms.internal.ads.zzfcn
import com.google.android.gms.internal.ads.zzhfg
import com.google.android.gms.internal.ads.zzhfo
import com.google.android.gms.internal.ads.zzrf
import com.google.android.gms.internal.consent_sdk.zzat
import com.google.android.gms.internal.consent_sdk.zzav
import com.google.android.gms.internal.consent_sdk.zzax
import com.google.android.gms.internal.consent_sdk.zzbc
import com.google.android.gms.internal.consent_sdk.zzbd
import com.google.android.gms.internal.consent_sdk.zzbq
import com.google.android.gms.internal.consent_sdk.zzbw
import com.google.android.gms.internal.consent_sdk.zzby
import com.google.android.gms.internal.consent_sdk.zzcc
import com.google.android.gms.internal.consent_sdk.zzdm
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.consent_sdk.zzdo
import com.google.android.gms.internal.consent_sdk.zzdp
import com.google.android.gms.internal.consent_sdk.zzdr
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * One class serves many unrelated roles; type picks the role, and the same three slots hold
 * different objects in each, so every cast below is only valid for the type that set that slot.
 */
open class AdBridge : BackgroundTaskExecutor, RemoteCall<zzaz, Any?>, zzax, zzajv, CustomEventInterstitialListener,
    MediationAdLoadCallback<Any?, Any?>, zzdso, zzab, zzdfm, zzbdi {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    // Selects which of the roles below this instance plays and how the three slots are read
    @JvmField
    var type: Int = 0

    /**
     * Type 4 starts with two empty lists rather than nulls.
     */
    constructor() {
        this.type = 4
        this.primary = Collections.emptyList<Any?>()
        this.secondary = Collections.emptyList<Any?>()
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        this.type  = 0
        this.primary  = context
        this.secondary  = locationManager
        this.tertiary = LocationState(2)
    }

    /**
     * Delegates first so type, primary and secondary come from the controller overload; only then
     * is the window kept in tertiary.
     */
    constructor(window: Window, x: KeyboardController?) : this(window.insetsController, x) {
        this.tertiary  = window
    }

    constructor(windowInsetsController: WindowInsetsController?, x: KeyboardController?) {
        this.type  = 2
        this.primary  = windowInsetsController
        this.secondary  = x
    }

    constructor(zzbdj: zzbdj?, context: Context?, uri: Uri?) {
        this.type = 19
        this.secondary = zzbdj
        this.primary = context
        this.tertiary = uri
    }

    constructor(zzrf: zzrf?) {
        this.type = 20
        this.tertiary = zzrf
        // Must run on a thread that has a Looper: myLooper() is null elsewhere and the !! throws.
        this.primary = Handler(Looper.myLooper()!!)
        this.secondary = StreamEventCallback(this)
    }

    constructor(first: Any?, second: Any?, third: Any?, i: Int) {
        this.type = i
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * The flag only selects this overload; the slots are filled rotated (first to tertiary, second
     * to primary, third to secondary).
     */
    constructor(first: Any?, second: Any?, third: Any?, i: Int, z: Boolean) {
        this.type = i
        this.tertiary = first
        this.primary = second
        this.secondary = third
    }

    /**
     * Timed-entry role. primary is a copy of the list, so later changes to the caller's list do
     * not reach it.
     */
    constructor(list: ArrayList<*>) {
        this.type = 8
        this.primary = Collections.unmodifiableList(ArrayList<Any?>(list))
        val size = list.size
        // Two slots per entry: start at 2i, end at 2i+1. For entries [0,1000] and [500,1500] this
        // holds [0,1000,500,1500].
        this.secondary = LongArray(size + size)
        for (i in 0 until list.size) {
            val entry = list[i] as zzall
            val times = this.secondary as LongArray
            val start = entry.zzb
            val index = i + i
            times[index] = start
            times[index + 1] = entry.zzc
        }
        val times = this.secondary as LongArray
        // Sorted into a separate copy so the pairs in secondary keep their per-entry positions;
        // for the example above tertiary becomes [0,500,1000,1500].
        val sortedTimes = Arrays.copyOf(times, times.size)
        this.tertiary = sortedTimes
        Arrays.sort(sortedTimes)
    }

    constructor(executorService: ExecutorService) {
        this.type  = 3
        this.secondary  = Handler(Looper.getMainLooper())
        this.tertiary  = MainThreadDispatcher(1, this)
        this.primary  = SerialTaskExecutor(executorService)
    }

    constructor(hf: BaseFragment) : this(hf.viewModelStore, hf.defaultViewModelProviderFactory, hf.defaultViewModelCreationExtras)

    constructor(l: Source, zzbq: zzbq?) {
        this.type = 7
        val applicationFactory: zzdo = l.applicationFactory
        val consentProvider: zzdr = zzdn.zzb(zzby(applicationFactory))
        this.primary = consentProvider
        val requestFactory: zzdo = zzdp.zzb(zzbq)
        this.secondary = requestFactory
        // The delegate is created empty and filled last because the loader needs it and the
        // provider stored into it is built from the loader, which closes the cycle.
        val formDelegate = zzdm()
        this.tertiary = formDelegate
        val flagFactory: zzat = ConsentFlagFactory.INSTANCE
        val modeFactory: zzav = ConsentModeFactory.INSTANCE
        val applicationFactory2: zzdo = l.applicationFactory
        val loaderProvider: zzdr = l.consentProvider
        val formLoader = zzcc(applicationFactory2, consentProvider, flagFactory, modeFactory,
            l.mainExecutorProvider, l.backgroundExecutorProvider, formDelegate, loaderProvider)
        val formBuilder = zzbw(consentProvider, flagFactory, formLoader)
        zzdm.zzb(formDelegate, zzdn.zzb(zzbd(applicationFactory2, l.formProvider, consentProvider, loaderProvider, requestFactory, formBuilder)))
    }

    /**
     * Type 16 keeps the component in primary, as zzc_3 reads it; any other type keeps it in
     * secondary, as zzc reads it.
     */
    constructor(o7: AdsComponent?, i: Int) {
        this.type = i
        when (i) {
            16 -> this.primary = o7
            else -> this.secondary = o7
        }
    }

    constructor(jXVar: ModelStore, iXVar: ModelFactory) : this(jXVar, iXVar, 0)

    constructor(jXVar: ModelStore, iXVar: ModelFactory, i: Int) : this(jXVar, iXVar, EmptyModelExtras.INSTANCE)

    constructor(jXVar: ModelStore, iXVar: ModelFactory, w4: ModelExtras) {
        this.type = 1
        this.primary = jXVar
        this.secondary = iXVar
        this.tertiary = w4
    }

    /**
     * The owner's default extras are used only when it offers them; otherwise empty extras.
     */
    constructor(kXVar: ModelStoreOwner, iXVar: ModelFactory) : this(
        kXVar.viewModelStore,
        iXVar,
        if (kXVar is DefaultExtrasOwner) kXVar.defaultViewModelCreationExtras else EmptyModelExtras.INSTANCE
    )

    fun hasLightStatusBar(): Boolean {
        val windowInsetsController = primary as WindowInsetsController
        // A mask of 0 leaves every appearance flag unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 0)
        // 8 is APPEARANCE_LIGHT_STATUS_BARS.
        return windowInsetsController.systemBarsAppearance and 8 != 0
    }

    fun execute2(runnable: Runnable) {
        (primary as SerialTaskExecutor).execute(runnable)
    }

    override fun accept(zzaz: zzaz, taskCompletionSource: TaskCompletionSource<Any?>) {
        val i = this.type
        when (i) {
            5 -> {
                val fusedLocationProviderClient =
                    primary as FusedLocationProviderClient
                // The cancel hook is registered before the request starts, so a cancellation at
                // any later point can reach the callback.
                val locationCallback =
                    CurrentLocationCallback(
                        fusedLocationProviderClient,
                        taskCompletionSource
                    )
                (secondary as CancellationToken?)?.onCanceledRequested(
                    DeferredAction(
                        18,
                        fusedLocationProviderClient,
                        locationCallback,
                        false
                    )
                )
                val mainLooper = Looper.getMainLooper()
                val relay = LocationTaskRelay(17, taskCompletionSource)
                fusedLocationProviderClient.FXsashqztzVIRLZXk5OX(
                    tertiary as zzba?,
                    locationCallback,
                    mainLooper,
                    relay,
                    2437
                ).continueWithTask(TaskContinuation(taskCompletionSource))
            }

            else -> {
                // Any type other than 5 sends a PendingIntent request, tagged first with the
                // client's attribution tag.
                val client = primary as FusedLocationProviderClient
                val statusCallback = StatusCallback(1, taskCompletionSource)
                val contextAttributionTag = client.contextAttributionTag
                val request = secondary as zzba
                request.zzc(contextAttributionTag)
                zzaz.zzD(request, tertiary as PendingIntent?, statusCallback)
            }
        }
    }

    /**
     * Returns the model under key if it is already an instance of c; otherwise creates one and
     * stores it under key.
     */
    fun getViewModel(key: String, c: Class<*>): ViewModelBase {
        val store = primary as ModelStore
        val models = store.models
        val existing = models.get(key) as ViewModelBase?
        val instance = c.isInstance(existing)
        val factory = secondary as ModelFactory?
        if (instance) {
            val savedStateFactory: SavedStateModelFactory? =
                if (factory is SavedStateModelFactory) factory else null
            if (savedStateFactory != null) {
                existing!!
                val lifecycle = savedStateFactory.lifecycle
                if (lifecycle != null) {
                    val registry = savedStateFactory.savedStateRegistry!!
                    StateHandleAttacher.attachHandleIfNeeded(existing, registry, lifecycle)
                }
            }
            return existing as ViewModelBase
        }
        // The creation extras are a copy of the stored extras plus the key, so the stored extras
        // are never modified.
        val viewModelCreationExtras = MutableModelExtras(tertiary as ModelExtras)
        val viewModelKey = ModelKeys.VIEW_MODEL_KEY
        viewModelCreationExtras.entries.put(viewModelKey, key)
        val created: ViewModelBase
        // Factories that do not implement createWithExtras throw AbstractMethodError and fall back
        // to create(c). A null factory fails either way.
        created = try {
            factory!!.createWithExtras(c, viewModelCreationExtras)
        } catch (e: AbstractMethodError) {
            factory!!.create(c)
        }
        // A model of another class under the same key is replaced and cleared.
        val previous = models.put(key, created) as ViewModelBase?
        if (previous != null) {
            previous.onCleared()
        }
        return created
    }

    override fun onAdClicked() {
        zzo.zze("Custom event adapter called onAdClicked.")
        (secondary as MediationInterstitialListener).onAdClicked(primary as CustomEventAdapter)
    }

    override fun onAdClosed() {
        zzo.zze("Custom event adapter called onAdClosed.")
        (secondary as MediationInterstitialListener).onAdClosed(primary as CustomEventAdapter)
    }

    override fun onAdFailedToLoad(i: Int) {
        zzo.zze("Custom event adapter called onFailedToReceiveAd.")
        (secondary as MediationInterstitialListener).onAdFailedToLoad(
            primary as CustomEventAdapter, i
        )
    }

    override fun onAdFailedToLoad(adError: AdError) {
        zzo.zze("Custom event adapter called onFailedToReceiveAd.")
        (secondary as MediationInterstitialListener).onAdFailedToLoad(
            primary as CustomEventAdapter, adError
        )
    }

    override fun onAdLeftApplication() {
        zzo.zze("Custom event adapter called onAdLeftApplication.")
        (secondary as MediationInterstitialListener).onAdLeftApplication(primary as CustomEventAdapter)
    }

    override fun onAdLoaded() {
        zzo.zze("Custom event adapter called onReceivedAd.")
        (secondary as MediationInterstitialListener).onAdLoaded(tertiary as CustomEventAdapter)
    }

    override fun onAdOpened() {
        zzo.zze("Custom event adapter called onAdOpened.")
        (secondary as MediationInterstitialListener).onAdOpened(primary as CustomEventAdapter)
    }

    override fun onFailure(adError: AdError) {
        val i = this.type
        when (i) {
            11 -> {
                try {
                    zzo.zze((secondary as Adapter).javaClass.canonicalName + "failed to load mediation ad: ErrorCode = " + adError.code + ". ErrorMessage = " + adError.message + ". ErrorDomain = " + adError.domain)
                    val callback = primary as zzbpe
                    callback.zzh(adError.zza())
                    callback.zzi(adError.code, adError.message)
                    callback.zzg(adError.code)
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
            }

            12 -> {
                try {
                    (primary as zzbqo).zzf(adError.zza())
                } catch (e3: RemoteException) {
                    zzo.zzh("", e3)
                }
            }

            13 -> {
                try {
                    (primary as zzbqi).zzf(adError.zza())
                } catch (e4: RemoteException) {
                    zzo.zzh("", e4)
                }
            }

            else -> {
                try {
                    (primary as zzbqu).zzf(adError.zza())
                } catch (e5: RemoteException) {
                    zzo.zzh("", e5)
                }
            }
        }
    }

    /**
     * Every role wraps the message as error code 0 with domain "undefined" and reuses the AdError
     * path.
     */
    override fun onFailure(str: String) {
        val i = this.type
        when (i) {
            11 -> onFailure(AdError(0, str, "undefined"))
            12 -> onFailure(AdError(0, str, "undefined"))
            13 -> onFailure(AdError(0, str, "undefined"))
            else -> onFailure(AdError(0, str, "undefined"))
        }
    }

    /**
     * Each role casts obj to its own ad type. RemoteException from a callback is only logged, and
     * the result is still returned.
     */
    override fun onSuccess(obj: Any?): Any? {
        val i = this.type
        when (i) {
            11 -> {
                // Unlike the other roles, a null ad here is stored as-is and reported as loaded.
                val callback = primary as zzbpe
                val ad = obj as MediationInterscrollerAd?
                try {
                    (tertiary as zzbpz).dwf6WzG7KQwcUGv7fYuO = ad
                    callback.zzo()
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
                return zzbpp(callback)
            }

            12 -> {
                val ad = obj as MediationInterstitialAd?
                val callback = primary as zzbqo
                // A null ad is reported through the callback's error path, and null is returned
                // instead of a wrapper.
                if (ad == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        callback.zze("Adapter returned null.")
                    } catch (e2: RemoteException) {
                        zzo.zzh("", e2)
                    }
                    return null
                }
                // The ad is stored before the load callback runs, so it is already in place when
                // that callback fires.
                try {
                    (tertiary as zzbrk).mBVzqrDubvuo4zRgnFjB = ad
                    callback.zzg()
                } catch (e3: RemoteException) {
                    zzo.zzh("", e3)
                }
                return MediationCallbackWrapper(secondary as zzbpe)
            }

            13 -> {
                val ad = obj as MediationAppOpenAd?
                val callback = primary as zzbqi
                if (ad == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        callback.zze("Adapter returned null.")
                    } catch (e4: RemoteException) {
                        zzo.zzh("", e4)
                    }
                    return null
                }
                try {
                    (tertiary as zzbrk).jb54bSb2jVI3M6kw9a7D = ad
                    callback.zzg()
                } catch (e5: RemoteException) {
                    zzo.zzh("", e5)
                }
                return MediationCallbackWrapper(secondary as zzbpe)
            }

            else -> {
                val ad = obj as MediationRewardedAd?
                val callback = primary as zzbqu
                if (ad == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        callback.zze("Adapter returned null.")
                    } catch (e6: RemoteException) {
                        zzo.zzh("", e6)
                    }
                    return null
                }
                try {
                    (tertiary as zzbrk).YT2mO6ZxJCpLWeOot4mj = ad
                    callback.zzg()
                } catch (e7: RemoteException) {
                    zzo.zzh("", e7)
                }
                return MediationCallbackWrapper(secondary as zzbpe)
            }
        }
    }

    /**
     * The key is a fixed prefix plus the canonical name. Local and anonymous classes have no
     * canonical name and are rejected.
     */
    fun getViewModelForClass(c: Class<*>): ViewModelBase {
        var canonicalName: String = c.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        return getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", c)
    }

    /**
     * Counts event times, two per entry, so 2 entries give 4.
     */
    override fun zza_6(): Int {
        return (tertiary as LongArray).size
    }

    override fun zza(target: zzcul?): zzab {
        secondary = target
        return this
    }

    override fun zza(config: zzbki): zzdso {
        tertiary = config
        return this
    }

    override fun zza_5(): zzfau? {
        when (type) {
            17 -> return secondary as zzfau?
            else -> return secondary as zzfau?
        }
    }

    override fun zza_7(): zzbc? {
        return (tertiary as zzdm).zza_6() as zzbc?
    }

    /**
     * The stored context must be an Activity; the final call casts it and throws otherwise.
     */
    override fun zza() {
        val zzbdj = secondary as zzbdj
        val session = zzbdj.zza()
        val kh = com.facebook.internal.KrikWMoVPeti6gtCLqrT(session).qOvrBqnXv5QmBoHrg3Uv()
        val context = primary as Context
        val str = zzhfo.zza(context)
        val storeURL = kh.intent as Intent
        storeURL.setPackage(str)
        storeURL.setData(tertiary as Uri?)
        ActivityLauncher.startActivity(
            context,
            storeURL, (kh.startAnimationBundle as Bundle?)
        )
        zzbdj.zzf(context as Activity)
    }

    /**
     * Index into the sorted times; it must satisfy 0 <= i < zza_6().
     */
    override fun zzb(i: Int): Long {
        zzdc.zzd(i >= 0)
        val times = tertiary as LongArray
        zzdc.zzd(i < times.size)
        return times[i]
    }

    override fun zzb(signalConfig: com.google.android.gms.ads.nonagon.signalgeneration.zzaz?): zzab {
        tertiary = signalConfig
        return this
    }

    override fun zzb(context: Context): zzdso {
        primary = context
        return this
    }

    /**
     * Type 17 swallows every error while showing. Other types turn zzfbw into zzdfl, keeping its
     * cause.
     */
    @Throws(zzdfl::class)
    override fun zzb(z: Boolean, context: Context?, zzcvp: zzcvp?) {
        when (type) {
            17 -> {
                try {
                    zzv.zzj()
                    zzn.zza(
                        context, (primary as zzbzp).get() as AdOverlayInfoParcel,
                        true, (tertiary as zzedu).qOvrBqnXv5QmBoHrg3Uv
                    )
                } catch (e: Exception) {
                    // errors while showing the overlay are ignored
                }
                return
            }

            else -> {
                try {
                    val interstitial = (primary as zzeci).zzb as zzfcn
                    interstitial.zzv(z)
                    val clientJarVersion = (tertiary as zzeeh).o7yq5iG29HnoMgLn1VUv.clientJarVersion
                    val minVersionFlag: zzbbz = zzbci.zzaW
                    // Chooses zzx() or zzy(context) by comparing the client jar version with the
                    // flag value.
                    if (clientJarVersion
                        < (com.google.android.gms.ads.internal.client.zzbd.zzc().zzb(minVersionFlag) as Int)
                    ) {
                        interstitial.zzx()
                    } else {
                        interstitial.zzy(context)
                    }
                    return
                } catch (showError: zzfbw) {
                    zze.zza
                    zzo.zzi("Cannot show interstitial.")
                    throw zzdfl(showError.cause)
                }
            }
        }
    }

    /**
     * secondary and tertiary must already be set through zza(target) and zzb(signalConfig), and
     * primary must hold the component; a null slot fails the non-null casts below.
     */
    override fun zzc_3(): zzac {
        zzhfg.zzc(secondary as zzcul?, zzcul::class.java)
        zzhfg.zzc(
            tertiary as com.google.android.gms.ads.nonagon.signalgeneration.zzaz?,
            com.google.android.gms.ads.nonagon.signalgeneration.zzaz::class.java
        )
        val signalConfig = tertiary as com.google.android.gms.ads.nonagon.signalgeneration.zzaz
        zzcrm()
        val eventModule = zzctn()
        val signalModule = zzdrt()
        val target = secondary as zzcul
        val component = primary as AdsComponent
        return com.google.android.gms.internal.ads.ajIeosmm3zm6noJyfLuC(
            component,
            signalConfig,
            eventModule, signalModule,
            target)
    }

    /**
     * Needs zzb(context) and zza(config) to have filled primary and tertiary, and a component in
     * secondary.
     */
    override fun zzc(): zzdsp {
        zzhfg.zzc(primary as Context?, Context::class.java)
        zzhfg.zzc(tertiary as zzbki?, zzbki::class.java)
        return ContextSubcomponent(
            secondary as AdsComponent,
            primary as Context, tertiary as zzbki)
    }

    /**
     * Returns the entries active at time j, using the half-open interval start <= j < end.
     */
    override fun zzc(j: Long): List<*> {
        val arrayList = ArrayList<zzcu>()
        val arrayList2 = ArrayList<zzall>()
        val list = primary as List<*>
        var i = 0
        while (i < list.size) {
            val i2 = i + i
            val times = secondary as LongArray
            if (times[i2] <= j && j < times[i2 + 1]) {
                val entry = list[i] as zzall
                val cue = entry.zza
                // cues whose line is unset are placed after sorting below
                if (cue.zze == -3.4028235E38f) {
                    arrayList2.add(entry)
                } else {
                    arrayList.add(cue)
                }
            }
            i = i + 1
        }
        // Entries with an unset line are sorted and then given lines -1, -2, -3 … in that order,
        // after all entries that already had a line.
        Collections.sort(arrayList2, zzalv())
        for (i3 in 0 until arrayList2.size) {
            val builder: zzcs = arrayList2[i3].zza.zzb()
            builder.zze((-1 - i3).toFloat(), 1)
            arrayList.add(builder.zzp())
        }
        return arrayList
    }

    companion object {
        @JvmField
        var instance: AdBridge? = null
    }
}

package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.ads.zzbui;
import com.google.android.gms.internal.ads.zzbuq;
import com.google.android.gms.internal.ads.zzbur;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzdhl;
import com.google.android.gms.internal.ads.zzdim;
import com.google.android.gms.internal.ads.zzdjo;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzeca;
import com.google.android.gms.internal.ads.zzefe;
import com.google.android.gms.internal.ads.zzefv;
import com.google.android.gms.internal.ads.zzfau;
import com.google.android.gms.internal.ads.zzfdx;
import com.google.android.gms.internal.ads.zzfdy;
import com.google.android.gms.internal.ads.zzfez;
import com.google.android.gms.internal.ads.zzffj;
import com.google.android.gms.internal.ads.zzfgc;
import com.google.android.gms.internal.ads.zzfgn;
import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzglg;
import com.google.android.gms.internal.ads.zzglh;
import com.google.android.gms.internal.ads.zzgng;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.zzi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One object serves many callback roles; kind selects which branch runs and how primary and
 * secondary are cast, so a kind must always be paired with the matching argument types.
 */
public final class CallbackAdapter implements RemoteCall, zzgbo, zzbfh, zzglh, OnCompleteListener, OnTokenCanceledListener {
    public static CallbackAdapter instance;
    public final int kind;
    public Object primary;
    public Object secondary;

    public CallbackAdapter() {
        this.kind = 12;
    }

    /**
     * The second parameter becomes secondary and the third becomes primary, the reverse of the
     * flagged overload.
     */
    public CallbackAdapter(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // the flag only selects this argument order
    public CallbackAdapter(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 11 uses primary as the package name in error messages and secondary as the preferences
     * file that store and remove calls write to.
     */
    public CallbackAdapter(Context context) {
        this.kind = 11;
        this.primary = context.getPackageName();
        this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
    }

    public CallbackAdapter(zzmh service) {
        this.kind = 16;
        this.secondary = service;
    }

    /**
     * Kind 1 keeps a main-looper handler in secondary so work can be posted to the main thread.
     */
    public CallbackAdapter(zzi reviewClient) {
        this.kind = 1;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = reviewClient;
    }

    /**
     * The recognition client argument is not stored; only the pending intent and request are kept
     * for accept.
     */
    public CallbackAdapter(ActivityRecognitionClient activityRecognitionClient, PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest) {
        this.kind = 0;
        this.primary = pendingIntent;
        this.secondary = sleepSegmentRequest;
    }

    /**
     * Kind 14 starts with a zero pattern, 0 encrypted and 0 clear blocks.
     */
    public CallbackAdapter(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 14;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    private final void ignore(Object value) {
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        zzaz client = (zzaz) clientObject;
        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
        if (this.kind == 0) {
            SleepUpdatesCallback callback = new SleepUpdatesCallback(source);
            ((zzam) client.getService()).zzv((PendingIntent) this.primary, (SleepSegmentRequest) this.secondary, callback);
        } else {
            PendingIntentCallback pendingIntentCallback = new PendingIntentCallback(source);
            client.zzr((ActivityTransitionRequest) this.secondary, (PendingIntent) this.primary, pendingIntentCallback);
        }
    }

    @Override
    public final void onCanceled() {
        ((FusedLocationProviderClient) this.primary).removeLocationUpdates((LocationUpdatesCallback) this.secondary);
    }

    @Override
    public final void onComplete(Task task) {
        // The registry lock guards the source set, so removal must hold it to stay consistent with
        // concurrent adds.
        synchronized (((TaskRegistry) this.primary).lock) {
            ((TaskRegistry) this.primary).sources.remove((TaskCompletionSource) this.secondary);
        }
    }

    @Override
    public final void zza(Throwable th) {
        int i = this.kind;
        if (i == 2) {
            // The error is reported only when the flag is on; otherwise it is dropped silently.
            if (((Boolean) zzbd.zzc().zzb(zzbci.zzfu)).booleanValue()) {
                zzv.zzp().zzv(th, "omid native display exp");
                return;
            }
            return;
        }
        if (i != 4) {
            if (i == 5) {
                // A RemoteException while passing the error on is logged and swallowed, so the
                // caller never sees it.
                try {
                    ((zzbuq) this.secondary).zze(com.google.android.gms.ads.internal.util.zzbb.zzb(th));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            }
            if (i == 6) {
                zzefe owner = (zzefe) this.secondary;
                // The queue update and the dispatch of the next entry happen under the owner's
                // lock, so no other completion can interleave between them.
                synchronized (owner) {
                    RequestQueue queue = owner.Xj8iOI2gWubVp9HOM50b;
                    zzfau failed = (zzfau) this.primary;
                    queue.onFailure(failed);
                    zzfau next = owner.Xj8iOI2gWubVp9HOM50b.poll();
                    // When the failed entry has zzav set, the whole queue is drained; otherwise at
                    // most one next entry is started.
                    if (failed.zzav) {
                        // hands on every queued entry
                        for (; next != null; next = owner.Xj8iOI2gWubVp9HOM50b.poll()) {
                            owner.FXsashqztzVIRLZXk5OX(next);
                        }
                    } else if (next != null) {
                        owner.FXsashqztzVIRLZXk5OX(next);
                    }
                }
                return;
            }
            if (i == 8) {
                zzfdy queueOwner = (zzfdy) this.secondary;
                synchronized (queueOwner) {
                    // Clearing this field under the lock marks that no entry is in flight, so a
                    // later call can start one.
                    queueOwner.FG3bWwY9aRT1e2e5Qmcc = null;
                }
                return;
            }
            if (i != 9) {
                zzfgc zzfgcVar = (zzfgc) this.secondary;
                zzfgcVar.zzh(th);
                zzfgcVar.zzg(false);
                ((zzfgn) this.primary).zza(zzfgcVar);
                return;
            }
        } else {
            try {
                ((zzbur) this.secondary).zze(com.google.android.gms.ads.internal.util.zzbb.zzb(th));
                return;
            } catch (RemoteException e2) {
                zze.zzb("Service can't call client", e2);
                return;
            }
        }
        ((zzffj) this.secondary).ANjSY38QxLwQXdwXd12N.o7yq5iG29HnoMgLn1VUv.zzb((zzfez) this.primary, th);
    }

    @Override
    public final void zzb(Object obj) {
        int i = this.kind;
        if (i != 2) {
            if (i == 4) {
                try {
                    ((zzbur) this.secondary).zzf((String) obj, (zzbui) this.primary);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            }
            if (i == 5) {
                try {
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                    // With the first flag off, the descriptor is sent without the request; only
                    // with it on is the request passed along.
                    if (!((Boolean) zzbd.zzc().zzb(zzbci.zzcq)).booleanValue()) {
                        ((zzbuq) this.secondary).zzf(parcelFileDescriptor);
                        return;
                    }
                    boolean stampCallStart = ((Boolean) zzbd.zzc().zzb(zzbci.zzcr)).booleanValue();
                    zzbuy request = (zzbuy) this.primary;
                    if (stampCallStart) {
                        BaseBundle bundle = request.zzm;
                        // The timestamp is added only when the flag is on and the request has a
                        // bundle; a null bundle is skipped.
                        if (bundle != null) {
                            bundle.putLong(zzdqm.BINDER_CALL_START.zza(), zzv.zzC().currentTimeMillis());
                        }
                    }
                    ((zzbuq) this.secondary).zzg(parcelFileDescriptor, request);
                    return;
                } catch (RemoteException e2) {
                    zze.zzb("Service can't call client", e2);
                    return;
                }
            }
            if (i == 6) {
                zzefe owner = (zzefe) this.secondary;
                zzefv result = (zzefv) obj;
                synchronized (owner) {
                    owner.Xj8iOI2gWubVp9HOM50b.onSuccess(result, (zzfau) this.primary);
                    zzfau next = owner.Xj8iOI2gWubVp9HOM50b.poll();
                    if (next != null) {
                        owner.FXsashqztzVIRLZXk5OX(next);
                    }
                }
                return;
            }
            if (i == 8) {
                zzfdx entry = (zzfdx) this.primary;
                zzfdy queueOwner = (zzfdy) this.secondary;
                synchronized (queueOwner) {
                    queueOwner.FG3bWwY9aRT1e2e5Qmcc = null;
                    // The entry goes back to the front of the queue, so it is the next one taken,
                    // ahead of later entries.
                    queueOwner.o7yq5iG29HnoMgLn1VUv.addFirst(entry);
                    // Processing restarts only when the owner's mode field equals 1.
                    if (queueOwner.qOvrBqnXv5QmBoHrg3Uv == 1) {
                        queueOwner.FXsashqztzVIRLZXk5OX();
                    }
                }
                return;
            }
            if (i != 9) {
                return;
            } else {
                ((zzffj) this.secondary).ANjSY38QxLwQXdwXd12N.o7yq5iG29HnoMgLn1VUv.zzd((zzfez) this.primary);
            }
        } else {
            zzeca result = (zzeca) obj;
            // reads zzdhl.zzc; the value itself is not used
            int code = zzdhl.zzc;
            ((zzdhl) this.secondary).FG3bWwY9aRT1e2e5Qmcc((View) this.primary, result);
        }
    }

    public final void removePreference(String key) throws IOException {
        // commit is synchronous and returns false on write failure, which is turned into an
        // IOException naming the key and package.
        if (((SharedPreferences) this.secondary).edit().remove(key).commit()) {
            return;
        }
        throw new IOException(StringHelper.builderOf("Failed to remove ", key, " for app ").append((String) this.primary).toString());
    }

    /**
     * Only String, Long, Boolean and Integer are stored; any other type, or a failed commit, ends
     * in an IOException.
     */
    public final void storePreference(Object value, String key) throws IOException {
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        if (value instanceof String) {
            if (preferences.edit().putString(key, (String) value).commit()) {
                return;
            }
        } else if (value instanceof Long) {
            if (preferences.edit().putLong(key, ((Long) value).longValue()).commit()) {
                return;
            }
        } else if (value instanceof Boolean) {
            if (preferences.edit().putBoolean(key, ((Boolean) value).booleanValue()).commit()) {
                return;
            }
        } else if (value instanceof Integer) {
            if (preferences.edit().putInt(key, ((Integer) value).intValue()).commit()) {
                return;
            }
        } else {
            String.valueOf(value.getClass());
        }
        throw new IOException(StringHelper.builderOf("Failed to store ", key, " for app ").append((String) this.primary).toString());
    }

    @Override
    public final void zzc() {
        List keys = zzdim.zza;
        Map map = ((zzdjo) this.primary).zzm();
        if (map == null) {
            return;
        }
        // The click fires at most once, on the first listed key that has a non-null entry in the
        // map.
        for (Object key : keys) {
            if (map.get((String) key) != null) {
                ((zzdjo) this.primary).onClick((ViewGroup) this.secondary);
                return;
            }
        }
    }

    @Override
    public final int zza() {
        return ((ArrayList) this.primary).size();
    }

    public final JSONObject getJson() {
        return ((zzdjo) this.primary).zzo();
    }

    @Override
    public final JSONObject zzb() {
        return ((zzdjo) this.primary).zzp();
    }

    @Override
    public final void zzd(MotionEvent motionEvent) {
        ((zzdjo) this.primary).onTouch(null, motionEvent);
    }

    @Override
    public final zzglg zzd(int i) {
        return (zzglg) ((ArrayList) this.primary).get(i);
    }

    @Override
    public final zzglg zze() {
        return (zzgng) this.secondary;
    }
}

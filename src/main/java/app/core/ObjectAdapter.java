package app.core;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzbno;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzdea;
import com.google.android.gms.internal.ads.zzdhl;
import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzdx;
import com.google.android.gms.internal.ads.zzejz;
import com.google.android.gms.internal.ads.zzekg;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfiq;
import com.google.android.gms.internal.ads.zzfjn;
import com.google.android.gms.internal.ads.zzfmm;
import com.google.android.gms.internal.ads.zzfok;
import com.google.android.gms.internal.ads.zzgbo;
import com.google.android.gms.internal.ads.zzgvi;
import com.google.android.gms.internal.ads.zzqc;
import com.google.android.gms.internal.ads.zzqi;
import com.google.android.gms.internal.ads.zzrf;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

/**
 * One object serves many callback interfaces. Each method casts payload to the type its caller
 * needs, so a payload of another type throws ClassCastException.
 */
public final class ObjectAdapter implements OnSuccessListener, zzdr, Callback2, zzfok, zzbzt, ActivityResultListener, zzbfh, zzgbo, zzekg, Sink, MessageFactory2, zzqi {
    // Selects which behaviour the shared callback methods use for the payload.
    public final int kind;

    public Object payload;

    /**
     * Payload stays null here, so only methods that never read payload (zzd(MotionEvent), zza_7,
     * zzb()) can be called.
     */
    public ObjectAdapter() {
        this.kind = 12;
    }

    public ObjectAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Slicing makes offset 0 the buffer's current position. For example, position 100 and limit
     * 400 give a view of capacity 300, and offsets count from byte 100.
     */
    public ObjectAdapter(ByteBuffer buffer) {
        this.kind = 3;
        this.payload = buffer.slice();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        ByteBuffer duplicate;
        // Position and limit change the shared view, so both are set and sliced under one lock.
        // Otherwise concurrent callers would read each other's windows.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).limit(((int) offset) + length);
            ((Buffer) byteBuffer).position((int) offset);
            duplicate = byteBuffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) duplicate).position(0);
            messageDigest.update(duplicate);
        }
    }

    @Override
    public long zza_5() {
        // This is the byte count available when the view was sliced, not the original buffer's
        // size.
        return ((ByteBuffer) this.payload).capacity();
    }

    @Override
    public Object zza_6() {
        return new Iterator2(((Source) this.payload).value);
    }

    @Override
    public Object zza(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((zzgvi) this.payload).zza(str, null);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is ignored. Any success cancels through the payload listener.
        Void result = (Void) obj;
        ((OnTokenCanceledListener) this.payload).onCanceled();
    }

    @Override
    public void zza(Object obj) {
        zzbmh zzbmhVar = (zzbmh) obj;
        com.google.android.gms.ads.internal.util.zze.zza("Getting a new session for JS Engine.");
        zzbno engine = zzbmhVar.zzj();
        ((zzbng) this.payload).zzi(engine);
    }

    @Override
    public void zza() {
        zzejz zzejzVar = (zzejz) this.payload;
        // This lock pairs with kind 9 in zzb, which stores the reference this clears.
        synchronized (zzejzVar) {
            zzejzVar.dwf6WzG7KQwcUGv7fYuO = null;
        }
    }

    @Override
    public void zza(long latency) {
        // This only logs. The latency value is not stored or applied.
        zzdx.zzf("DefaultAudioSink", "Ignoring impossibly large audio latency: " + latency);
    }

    @Override
    public void zzd(MotionEvent motionEvent) {
    }

    @Override
    public void zza(Throwable th) {
        // Kind 8 only logs the failure. Every other kind treats payload as a zzfjn and resets its
        // flag under that object's lock.
        switch (this.kind) {
            case 8:
                String message = String.valueOf(th.getMessage());
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzg("Failed to get offline signal database: ".concat(message));
                return;
            default:
                zzfjn zzfjn = (zzfjn) this.payload;
                synchronized (zzfjn) {
                    zzfjn.FG3bWwY9aRT1e2e5Qmcc.set(false);
                    if ((th instanceof zzfiq) && ((zzfiq) th).zza() == 0) {
                        throw null;
                    }
                    zzfjn.o7yq5iG29HnoMgLn1VUv(true);
                }
                return;
        }
    }

    @Override
    public void zzb(Object obj) {
        // Kind 8 runs the payload function on the database and only logs failures, so no exception
        // escapes.
        switch (this.kind) {
            case 8:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                try {
                    ((zzfex) this.payload).zza(sQLiteDatabase);
                    return;
                } catch (Exception e) {
                    String message = String.valueOf(e.getMessage());
                    int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                    zzo.zzg("Error executing function on offline signal database: ".concat(message));
                    return;
                }
            case 9:
                zzejz zzejzVar = (zzejz) this.payload;
                zzdea zzdeaVar = (zzdea) obj;
                // The object is stored and zzk() is called under the same lock that zza() uses to
                // clear it.
                synchronized (zzejzVar) {
                    zzejzVar.dwf6WzG7KQwcUGv7fYuO = zzdeaVar;
                    zzdeaVar.zzk();
                }
                return;
            default:
                zzfjn zzfjn = (zzfjn) this.payload;
                synchronized (zzfjn) {
                    zzfjn.FG3bWwY9aRT1e2e5Qmcc.set(false);
                    // Only a non-null result sets the flag and is passed on. The call below gets
                    // true only when nothing was delivered.
                    if (obj != null) {
                        zzfjn.o7yq5iG29HnoMgLn1VUv.zzc();
                        zzfjn.T6RjkNyXwP6kLHGTKJrl.set(true);
                        zzfjn.qOvrBqnXv5QmBoHrg3Uv(obj);
                    }
                    zzfjn.o7yq5iG29HnoMgLn1VUv(obj == null);
                }
                return;
        }
    }

    @Override
    public MessageSchema findFactoryFor(Class cls) {
        // The first supporting factory wins, so array order decides between overlapping factories.
        for (MessageFactory2 messageFactory2 : (MessageFactory2[]) this.payload) {
            if (messageFactory2.isSupported(cls)) {
                return messageFactory2.findFactoryFor(cls);
            }
        }
        // Callers that cannot handle this exception should check isSupported first.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public boolean isSupported(Class cls) {
        for (MessageFactory2 messageFactory2 : (MessageFactory2[]) this.payload) {
            if (messageFactory2.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean zza(File file) {
        try {
            // GeneralSecurityException maps to false. Any other exception propagates.
            return ((zzfmm) this.payload).zza(file);
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    @Override
    public void onDialogFinished(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        // A null intent is passed through as is, and a response code is still read from it.
        int i = zze.zzf(intent, "ProxyBillingActivityV2").FXsashqztzVIRLZXk5OX;
        ResultReceiver resultReceiver = proxyBillingActivityV2.ZtPcjrd5khpWWkvkdnSO;
        // The receiver is notified before finish(), so the result gets out even though the
        // activity closes.
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = activityResult.resultCode;
        // -1 is Activity.RESULT_OK. Only an OK result together with response code 0 skips the log.
        if (i2 != -1 || i != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i2 + " and billing's responseCode: " + i);
        }
        // The activity finishes in every case, whatever the result.
        proxyBillingActivityV2.finish();
    }

    @Override
    public JSONObject zza_7() {
        // This always returns null.
        return null;
    }

    @Override
    public JSONObject zzb() {
        // This always returns null.
        return null;
    }

    @Override
    public void zzb(long position) {
        zzqc listener = ((zzrf) this.payload).cAZXQWlERp1EShkVcU4Y;
        // With no listener attached, the position is dropped.
        if (listener != null) {
            ((AudioSinkCallback) listener).owner.QpYqyzk0CcmYFHoBRuVH.zzv(position);
        }
    }

    @Override
    public void zzc() {
        zzdhl zzdhlVar = ((zzdmb) this.payload).jb54bSb2jVI3M6kw9a7D;
        if (zzdhlVar != null) {
            zzdhlVar.zzF("_videoMediaView");
        }
    }

    @Override
    public void zzc(long l, long l1, long l2, long l3) {
        zzrf zzrfVar = (zzrf) this.payload;
        // This only logs the four values plus two read from the payload. Nothing is corrected.
        zzdx.zzf("DefaultAudioSink", "Spurious audio timestamp (frame position mismatch): " + l + ", " + l1 + ", " + l2 + ", " + l3 + ", " + zzrfVar.FXsashqztzVIRLZXk5OX() + ", " + zzrfVar.tpJqb9TjTo8swGJq6wVo());
    }

    @Override
    public void zzd(long l, long l1, long l2, long l3) {
        zzrf zzrfVar = (zzrf) this.payload;
        zzdx.zzf("DefaultAudioSink", "Spurious audio timestamp (system clock mismatch): " + l + ", " + l1 + ", " + l2 + ", " + l3 + ", " + zzrfVar.FXsashqztzVIRLZXk5OX() + ", " + zzrfVar.tpJqb9TjTo8swGJq6wVo());
    }

    @Override
    public void zze(int i, long l) {
        zzrf zzrfVar = (zzrf) this.payload;
        if (zzrfVar.cAZXQWlERp1EShkVcU4Y != null) {
            // Milliseconds since the time stored in EU18jI1q02Yp98g7eBA7. For example, a current
            // time of 5000 and a stored time of 4200 give 800.
            long elapsed = SystemClock.elapsedRealtime() - zzrfVar.EU18jI1q02Yp98g7eBA7;
            ((AudioSinkCallback) zzrfVar.cAZXQWlERp1EShkVcU4Y).owner.QpYqyzk0CcmYFHoBRuVH.zzx(i, l, elapsed);
        }
    }
}

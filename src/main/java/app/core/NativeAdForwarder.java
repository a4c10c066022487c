package app.core;

import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.internal.ads.zzbgn;
import com.google.android.gms.internal.ads.zzbgo;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbhu;

/**
 * Forwards a loaded native ad to the callback held on the shared zzbhu object.
 */
public final class NativeAdForwarder extends zzbgz {
    public final zzbhu ad;

    public NativeAdForwarder(zzbhu source) {
        super();
        ad = source;
    }

    @Override
    public final void zze(zzbgn nativeAd) {
        zzbhu ad = this.ad;
        zzg callback = ad.FXsashqztzVIRLZXk5OX;
        zzbgo wrapper;
        // The wrapper is created once and cached on the shared object
        synchronized (ad) {
            wrapper = ad.o7yq5iG29HnoMgLn1VUv;
            if (wrapper == null) {
                wrapper = new zzbgo(nativeAd);
                ad.o7yq5iG29HnoMgLn1VUv = wrapper;
            }
        }
        // Called outside the lock so the callback cannot hold the monitor.
        callback.zzc(wrapper);
    }
}

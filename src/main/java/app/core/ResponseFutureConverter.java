package app.core;

import com.google.android.gms.internal.ads.zzbku;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzgaz;

/**
 * Adapts a zzbla into a future completed by the callback passed to zze.
 */
public final class ResponseFutureConverter implements zzgaz {
    public final zzbku source;

    public ResponseFutureConverter(zzbku zzbkuVar) {
        this.source = zzbkuVar;
    }

    @Override // com.google.android.gms.internal.ads.zzgaz
    public final FutureResult zza(Object obj) {
        zzbla zzblaVar = (zzbla) obj;
        zzbzp zzbzpVar = new zzbzp();
        SettableResultCallback callback = new SettableResultCallback(zzbzpVar);
        zzblaVar.zze(this.source, callback);
        // The future is returned at once and completes when the callback fires.
        return zzbzpVar;
    }
}

package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzesv;
import com.google.android.gms.internal.ads.zzeum;
import com.google.android.gms.internal.ads.zzeun;
import com.google.android.gms.internal.ads.zzgbs;

import org.json.JSONObject;

public final class SignalProvider implements zzesv {

    public final JSONObject signals;

    public SignalProvider(Context context) {
        this.signals = zzbuu.zzc(context, VersionInfoParcel.forPackage());
    }

    @Override // com.google.android.gms.internal.ads.zzesv
    public final int zza() {
        return 46;
    }

    @Override // com.google.android.gms.internal.ads.zzesv
    public final SignalFuture zzb() {
        zzbbz setting = zzbci.zzma;
        return ((Boolean) zzbd.zzc().zzb(setting)).booleanValue() ? zzgbs.zzh(new zzeum()) : zzgbs.zzh(new zzeun(this));
    }
}

package app.core;

import com.google.android.gms.internal.ads.zzbjy;
import com.google.android.gms.internal.ads.zzbnp;
import com.google.android.gms.internal.ads.zzbzp;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements zzbjy {
    public final int mode;
    public final zzbzp target;

    public ResponseCallback(zzbzp zzbzp2, int i) {
        this.mode = i;
        this.target = zzbzp2;
    }

    @Override
    public final void zza(String str) {
        switch (this.mode) {
            case 0:
                this.target.zzd(new zzbnp(str));
                return;
            default:
                zzbzp zzbzp2 = this.target;
                try {
                    if (str == null) {
                        zzbzp2.zzd(new zzbnp());
                    } else {
                        zzbzp2.zzd(new zzbnp(str));
                    }
                } catch (IllegalStateException unused) {
                }
                return;
        }
    }

    @Override
    public final void zzb(JSONObject jSONObject) {
        switch (this.mode) {
            case 0:
                this.target.zzc(jSONObject);
                return;
            default:
                zzbzp zzbzp2 = this.target;
                try {
                    // lets the JSONException handler below compile
                    if (false) {
                        throw (JSONException) null;
                    }
                    zzbzp2.zzc(jSONObject);
                } catch (IllegalStateException unused) {
                } catch (JSONException e) {
                    zzbzp2.zzd(e);
                }
                return;
        }
    }
}

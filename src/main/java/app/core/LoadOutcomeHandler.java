package app.core;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzdti;
import com.google.android.gms.internal.ads.zzfgc;
import com.google.android.gms.internal.ads.zzfgq;

public final class LoadOutcomeHandler extends zzblk {
    public final zzbzp result;
    public final String key;
    public final long startTime;
    public final zzfgc statusBuilder;
    public final zzdti tracker;
    public final Object lock;

    public LoadOutcomeHandler(zzdti tracker, Object lock, zzbzp result, String key, long startTime, zzfgc statusBuilder) {
        this.result = result;
        this.key = key;
        this.startTime = startTime;
        this.statusBuilder = statusBuilder;
        this.tracker = tracker;
        this.lock = lock;
    }

    @Override // com.google.android.gms.internal.ads.zzblk
    public final void zze(String errorMessage) {
        Object lock = this.lock;
        String key = this.key;
        long startTime = this.startTime;
        zzdti tracker = this.tracker;
        zzfgc statusBuilder = this.statusBuilder;
        synchronized (lock) {
            tracker.tpJqb9TjTo8swGJq6wVo(key, (int) (zzv.zzC().elapsedRealtime() - startTime), errorMessage, false);
            tracker.cAZXQWlERp1EShkVcU4Y.zzb(key, "error");
            tracker.YT2mO6ZxJCpLWeOot4mj.zzb(key, "error");
            zzfgq reporter = tracker.jb54bSb2jVI3M6kw9a7D;
            statusBuilder.zzc(errorMessage);
            statusBuilder.zzg(false);
            reporter.zzc(statusBuilder.zzm());
            this.result.zzc(Boolean.FALSE);
        }
    }

    @Override // com.google.android.gms.internal.ads.zzblk
    public final void zzf() {
        Object lock = this.lock;
        String key = this.key;
        long startTime = this.startTime;
        zzdti tracker = this.tracker;
        zzfgc statusBuilder = this.statusBuilder;
        synchronized (lock) {
            tracker.tpJqb9TjTo8swGJq6wVo(key, (int) (zzv.zzC().elapsedRealtime() - startTime), "", true);
            tracker.cAZXQWlERp1EShkVcU4Y.zzd(key);
            tracker.YT2mO6ZxJCpLWeOot4mj.zzd(key);
            zzfgq reporter = tracker.jb54bSb2jVI3M6kw9a7D;
            statusBuilder.zzg(true);
            reporter.zzc(statusBuilder.zzm());
            this.result.zzc(Boolean.TRUE);
        }
    }
}

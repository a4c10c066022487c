package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbxk;
import com.google.android.gms.internal.ads.zzbxm;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbxo;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzbxx;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzhex;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhez;
import com.google.android.gms.internal.ads.zzhfh;

public final class AdSignalProviderFactory extends zzbxx {
    public final Clock clock;

    public final zzhey contextProvider;

    public final zzhey adUtilProvider;

    public final zzhfh signalsFactoryProvider;

    public final zzhey clockProvider;

    public final zzhey configProvider;

    public final zzhfh signalsProvider;

    public final zzhfh dynamicSignalsProvider;

    /**
     * Providers are built in dependency order: adUtilProvider, clockProvider and configProvider
     * must exist before the factories that take them.
     */
    public AdSignalProviderFactory(Context context, Clock clock, zzg adUtil, zzbxw config) {
        this.clock = clock;
        this.contextProvider = zzhez.zza(context);
        this.adUtilProvider = zzhez.zza(adUtil);
        this.signalsFactoryProvider = zzhex.zzc(new zzbxk(contextProvider, adUtilProvider));
        this.clockProvider = zzhez.zza(clock);
        this.configProvider = zzhez.zza(config);
        this.signalsProvider = zzhex.zzc(new zzbxm(clockProvider, adUtilProvider, configProvider));
        // The dynamic signals factory reuses the same clock and signals providers as
        // createSignals.
        zzbxo dynamicSignalsFactory = new zzbxo(this.clockProvider, this.signalsProvider);
        this.dynamicSignalsProvider = zzhex.zzc(new zzbyc(this.contextProvider, dynamicSignalsFactory));
    }

    @Override
    public final zzbxn createSignals() {
        // Each call returns a new zzbxn pairing the stored clock with the signals; the cast fails
        // if the provider yields another type.
        AdSignals signals = (AdSignals) signalsProvider.zzb();
        Clock clock = this.clock;
        return new zzbxn(clock, signals);
    }
}

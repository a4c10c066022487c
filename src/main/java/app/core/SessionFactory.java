package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbki;
import com.google.android.gms.internal.ads.zzdsg;
import com.google.android.gms.internal.ads.zzdsl;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.ads.zzdsn;
import com.google.android.gms.internal.ads.zzdsp;
import com.google.android.gms.internal.ads.zzhex;
import com.google.android.gms.internal.ads.zzhey;
import com.google.android.gms.internal.ads.zzhez;
import com.google.android.gms.internal.ads.zzhfh;

public final class SessionFactory implements zzdsp {
    public final zzhey appContext;
    public final SessionFactory self = this;
    public final ParentComponent parent;
    public final zzhfh factory;
    public final Context context;
    public final zzbki settings;
    public final zzhey settingsProvider;

    public SessionFactory(ParentComponent parent, Context context2, zzbki zzbki) {
        this.parent = parent;
        this.context = context2;
        this.settings = zzbki;
        zzhey init = zzhez.zza(this);
        this.appContext = init;
        zzhey settingsFactory = zzhez.zza(zzbki);
        this.settingsProvider = settingsFactory;
        zzdsl settingsModule = new zzdsl(settingsFactory);
        zzhfh sessionProvider = zzhex.zzc(new zzdsn(init, settingsModule));
        this.factory = sessionProvider;
    }

    @Override
    public final zzdsg zzb() {
        SessionFactory sessionFactory = this.self;
        ParentComponent parent = this.parent;
        return new RequestBuilder(parent, sessionFactory);
    }

    @Override
    public final zzdsm zzd() {
        return (zzdsm) this.factory.zzb();
    }
}

package app.core;

import com.google.android.gms.internal.ads.zzdsg;
import com.google.android.gms.internal.ads.zzdsh;
import com.google.android.gms.internal.ads.zzdsl;
import com.google.android.gms.internal.ads.zzdsr;
import com.google.android.gms.internal.ads.zzdss;
import com.google.android.gms.internal.ads.zzdsv;
import com.google.android.gms.internal.ads.zzdsw;
import com.google.android.gms.internal.ads.zzhfg;

public final class RequestBuilder implements zzdsg, zzdsh {
    public final SessionFactory sessionFactory;
    public final RequestSink requestSink;
    public Long numberValue;
    public String textValue;

    public RequestBuilder(RequestSink requestSink, SessionFactory sessionFactory) {
        this.requestSink = requestSink;
        this.sessionFactory = sessionFactory;
    }

    @Override
    public zzdsg zza(String str) {
        str.getClass();
        this.textValue = str;
        return this;
    }

    @Override
    public zzdsr zza() {
        long longValue = this.numberValue;
        SessionFactory factory = this.sessionFactory;
        return zzdss.zza(longValue, factory.context, zzdsl.zzc(factory.settings), this.requestSink, this.textValue);
    }

    @Override
    public zzdsg zzb(long value) {
        this.numberValue = value;
        return this;
    }

    @Override
    public zzdsv zzb() {
        long longValue = this.numberValue;
        SessionFactory factory = this.sessionFactory;
        return zzdsw.zza(longValue, factory.context, zzdsl.zzc(factory.settings), this.requestSink, this.textValue);
    }

    @Override
    public zzdsh zzc() {
        zzhfg.zzc(this.numberValue, Long.class);
        zzhfg.zzc(this.textValue, String.class);
        return new RequestBuilder(this.requestSink, this.sessionFactory, this.numberValue, this.textValue);
    }

    public RequestBuilder(RequestSink requestSink, SessionFactory sessionFactory, Long numberValue, String textValue) {
        this.requestSink = requestSink;
        this.sessionFactory = sessionFactory;
        this.numberValue = numberValue;
        this.textValue = textValue;
    }
}

package app.core;

import com.google.android.gms.internal.ads.zzdad;

public abstract class DefaultsHolder {
    public static final zzdad defaults = new zzdad();
}

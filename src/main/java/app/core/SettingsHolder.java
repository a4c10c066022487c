package app.core;

import com.google.android.gms.internal.ads.zzdtm;

public abstract class SettingsHolder {
    public static final zzdtm defaults = new zzdtm();
}

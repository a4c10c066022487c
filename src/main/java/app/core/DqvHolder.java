package app.core;

import com.google.android.gms.internal.ads.zzdqv;

public abstract class DqvHolder {
    /**
     * Single shared instance, created when this class is first loaded.
     */
    public static final zzdqv instance = new zzdqv();
}

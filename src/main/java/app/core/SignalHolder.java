package app.core;

import com.google.android.gms.internal.ads.zzchq;

public abstract class SignalHolder {
    /**
     * Single shared instance, created when this class is first loaded.
     */
    public static final zzchq instance = new zzchq();
}

package app.core;

import com.google.android.gms.internal.ads.zzchl;

public abstract class SharedInstanceHolder {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final zzchl instance = new zzchl();
}

package app.core;

import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcal;

public final class ChannelEventRunnable implements Runnable {
    public final int eventType;
    public final int eventArg;
    public final zzcak owner;

    public ChannelEventRunnable(zzcak zzcakVar, int i, int i2) {
        this.eventType = i;
        this.eventArg = i2;
        this.owner = zzcakVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Events with no current zzcal are dropped.
        zzcal zzcalVar = this.owner.ajIeosmm3zm6noJyfLuC;
        if (zzcalVar != null) {
            // Both values are passed through unchanged.
            zzcalVar.zzj(this.eventType, this.eventArg);
        }
    }
}

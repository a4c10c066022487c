package app.core;

import com.google.android.gms.internal.ads.zzcxp;
import com.google.android.gms.internal.ads.zzcxv;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunner implements Runnable {
    public final int mode;
    /**
     * A weak reference, so a queued runner does not keep the target alive. If the target is
     * collected, run does nothing.
     */
    public final WeakReference callbackRef;

    public WeakCallbackRunner(zzcxv target, int mode) {
        this.mode = mode;
        // Both branches are identical; the mode only matters in run.
        switch (mode) {
            case 1:
                this.callbackRef = new WeakReference(target);
                return;
            default:
                this.callbackRef = new WeakReference(target);
                return;
        }
    }

    @Override
    public final void run() {
        // Mode 0 calls zza on the listener, and any other mode calls zzb.
        switch (this.mode) {
            case 0:
                zzcxv target = (zzcxv) this.callbackRef.get();
                if (target != null) {
                    target.zzq(listener -> ((zzcxp) listener).zza());
                    return;
                }
                return;
            default:
                zzcxv target2 = (zzcxv) this.callbackRef.get();
                if (target2 != null) {
                    target2.zzq(listener -> ((zzcxp) listener).zzb());
                    return;
                }
                return;
        }
    }
}

package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.location.LocationStatusCodes;

/**
 * Delivers a location status result to its holder at most once.
 */
public final class LocationStatusCallback extends zzaj {
    public BaseImplementation.ResultHolder resultHolder;

    public LocationStatusCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(int i, String[] strArr) {
        new Exception();
    }

    @Override
    public final void zzc(int i, String[] strArr) {
        // A callback after the result was already delivered is ignored.
        if (this.resultHolder == null) {
            new Exception();
            return;
        }
        this.resultHolder.setResult(LocationStatusCodes.zzb(LocationStatusCodes.zza(i)));
        // Clearing the holder makes any later callback fall into the null branch instead of
        // setting a second result.
        this.resultHolder = null;
    }

    @Override
    public final void zzd(int i, PendingIntent pendingIntent) {
        if (this.resultHolder == null) {
            new Exception();
            return;
        }
        this.resultHolder.setResult(LocationStatusCodes.zzb(LocationStatusCodes.zza(i)));
        this.resultHolder = null;
    }
}

package app.core;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class RemoveLocationUpdatesOperation extends ApiOperation {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesOperation(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient dev) {
        ((zzaz) dev).zzt(this.pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}

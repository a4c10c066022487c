package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.zzbi;

/**
 * Checks location settings against a request through a Google API client.
 */
public final class LocationSettingsTask extends zzbi {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsTask(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest) {
        super(googleApiClient);
        this.settingsRequest = locationSettingsRequest;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed status yields a result with no settings states.
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        // The client passed in is cast to the location client; this task is run only against that
        // API.
        zzaz locationClient = (zzaz) anyClient;
        // Passes this task as the callback so the settings result completes it.
        locationClient.zzL(settingsRequest, this, null);
    }
}

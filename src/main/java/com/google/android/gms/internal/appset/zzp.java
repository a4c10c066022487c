package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.core.AppSetClientBuilder;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
  /**
   * A single shared API descriptor, so every instance of this client maps to the same client key
   * and connection.
   */
  public static final Api API = new Api("AppSet.API", new AppSetClientBuilder(), new Api.ClientKey());
  public final GoogleApiAvailabilityLight availability;
  public final Context context;

  public zzp(Context context, GoogleApiAvailabilityLight availability) {
    // No options and default settings, so every instance is interchangeable apart from its
    // context.
    super(context, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    this.context=context;
        this.availability=availability;
  }

  @Override
  public final Task<AppSetIdInfo> getAppSetIdInfo() {
    Context appContext = this.context;
    GoogleApiAvailabilityLight availabilityLight = this.availability;
    // The availability result is ignored; the request is always issued.
    availabilityLight.isGooglePlayServicesAvailable(appContext, 212800000);
    if (0 == 0) {
      // With auto-resolve off, a service lacking the required feature fails the task instead of
      // prompting the user to update it. The read completes through the callback given the task
      // source.
      return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.appset.zze.zza).run(new zzm(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
    } else {
      Status status = new Status(17);
      ApiException exception = new ApiException(status);
      return Tasks.forException(exception);
    }
  }
}

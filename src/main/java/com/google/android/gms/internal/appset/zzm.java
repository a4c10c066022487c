package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.AppSetIdCallback;

/**
 * Remote call run against the connected client once the API connects. It holds the owning client
 * but never reads it.
 */
public final class zzm implements RemoteCall {
  public final zzp zza;

  public zzm(zzp appSetClient) {
        this.zza=appSetClient;
  }

  @Override
  public final void accept(Object clientObject, Object sourceObject) {
    // The casts assume the client and task source that the Play services call framework supplies
    // for this API.
    zzd appSetAppeinternal =  (zzd) clientObject;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
    ((zzg) appSetAppeinternal.getService()).zzc(new com.google.android.gms.appset.zza(null, null), new AppSetIdCallback(taskCompletionSource));
  }
}

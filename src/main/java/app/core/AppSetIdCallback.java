package app.core;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource taskSource;

    public AppSetIdCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override // com.google.android.gms.internal.appset.zze
    public final void zzb(Status status, zzc appSetInfo) {
        // A null info still yields a null result, so the Status alone decides between success and
        // an ApiException.
        AppSetIdInfo appSetIdInfo = appSetInfo == null ? null : new AppSetIdInfo(appSetInfo.zzb(), appSetInfo.zza());
        // Completes the task exactly once with the result or an ApiException built from a failing
        // Status.
        TaskUtil.setResultOrApiException(status, appSetIdInfo, this.taskSource);
    }
}

package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a Task from a result holder: failures become ApiException, results go through
 * TaskUtil.
 */
public final class ListResultCallback implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource resultSource;

    public ListResultCallback(TaskCompletionSource resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException exception = new ApiException(status);
       this.resultSource.setException(exception);
    }

    @Override
    public final void setResult(Object result) {
        // The result must be a Status; any other type throws ClassCastException.
        TaskUtil.setResultOrApiException((Status) result, null, this.resultSource);
    }
}

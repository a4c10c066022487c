package app.core;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingRequest {
    /**
     * Each request gets its own completion source, created with the object.
     */
    public final TaskCompletionSource completionSource = new TaskCompletionSource<>();
    public final ApiKey apiKey;

    public PendingRequest(ApiKey apiKey) {
        this.apiKey = apiKey;
    }
}

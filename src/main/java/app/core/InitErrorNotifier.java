package app.core;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorNotifier implements Runnable {

    public final AudienceNetworkAds.InitListener listener;
    public final Throwable error;

    public InitErrorNotifier(AudienceNetworkAds.InitListener listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // Turns the stored error into an init result and passes it to the listener, on whichever
        // thread runs this.
        AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(this.error);
        this.listener.onInitialized(result);
    }
}

package app.core;

import com.ixvetor.prisamai.activity.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The Mobile Ads SDK calls this when its initialization completes. The status argument is never
 * inspected.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = SplashActivity.initState;
    }
}

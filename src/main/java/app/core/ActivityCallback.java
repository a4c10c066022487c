package app.core;

import com.ixvetor.prisamai.premium.SubscriptionActivity;

/** Hands the paywall activity to the code that builds its plan list. */
public final class ActivityCallback {
    public final SubscriptionActivity activity;

    /**
     * Holds the activity for as long as this callback is referenced.
     */
    public ActivityCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }
}

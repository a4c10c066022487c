package app.core;

import android.app.Dialog;
import android.os.Bundle;

import com.ixvetor.prisamai.ads.OnAdsListner;
import com.ixvetor.prisamai.fragment.CreateFragment;

/** After the "continue" interstitial: closes the upsell dialog and goes on to Generate with the request. */
public final class InterstitialCallback implements OnAdsListner {
    public final CreateFragment fragment;
    public final Dialog dialog;
    public final Bundle bundle;

    public InterstitialCallback(CreateFragment fragment, Dialog dialog, Bundle bundle) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bundle = bundle;
    }

    @Override
    public void onClose() {
        // The upsell dialog closes first. showGenerateDialog then gets false and the bundle as it
        // was received.
        dialog.dismiss();
        CreateFragment.showGenerateDialog(fragment, false, bundle);
    }
}

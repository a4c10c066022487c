package app.core;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Events of a full-screen ad; the app acts only on its close, through OnAdsListner. */
public final class AdEventListener extends FullScreenContentCallback {
}

package app.core;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** A failed consent update changes nothing. */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * The error is dropped, and the user sees no message when the update fails.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
    }
}

/* Stand-in for the User Messaging Platform (consent; not served here): only the members the app calls.
 * It answers at once: the consent information is updated and nothing else is asked of the user. */
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        // Context ignored here; UMP reads it.
        return information;
    }
}

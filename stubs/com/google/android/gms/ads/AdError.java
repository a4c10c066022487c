/* Stand-in for Google Mobile Ads (not served here): only the members the app calls. An ad with a
 * unit id "loads" and shows a plain labelled box; an empty unit id fails to load, as the real SDK does. */
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

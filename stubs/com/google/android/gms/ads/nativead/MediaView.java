/* Stand-in for Google Mobile Ads (not served here): only the members the app calls. An ad with a
 * unit id "loads" and shows a plain labelled box; an empty unit id fails to load, as the real SDK does. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored, unlike the real view.
     */
    public void setMediaContent(MediaContent content) {
    }
}

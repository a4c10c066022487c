package com.facebook.internal;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the privacy page's links inside its WebView (1: the activity's, 2: the fragment's). */
public final class PrivacyWebViewClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public PrivacyWebViewClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets this WebView load every URL itself instead of handing it to another
        // app.
        return false;
    }
}

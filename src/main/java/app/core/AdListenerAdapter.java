package app.core;

import com.google.android.gms.ads.AdListener;

/** A native ad of an art list (kind 1) that does not load leaves the list as it is. */
public final class AdListenerAdapter extends AdListener {
    public final int kind;

    /**
     * The kind is fixed at construction and never changes.
     */
    public AdListenerAdapter(int kind) {
        this.kind = kind;
    }
}

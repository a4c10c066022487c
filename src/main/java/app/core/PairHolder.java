package app.core;

import com.google.android.gms.internal.ads.zzffn;

/**
 * Immutable holder of a key with two zzffn values.
 */
public final class PairHolder {
    public final String key;
    public final zzffn first;
    public final zzffn second;

    public PairHolder(String str, zzffn first, zzffn second) {
        key = str;
        this.first = first;
        this.second = second;
    }
}

package app.core;

import com.google.android.gms.internal.ads.zzbyt;

public final class TimeSpan {
    public final zzbyt source;
    public long startTime;
    public long endTime;

    /**
     * Both times start at -1, meaning not yet recorded.
     */
    public TimeSpan(zzbyt source) {
        this.source = source;
        this.startTime = -1L;
        this.endTime = -1L;
    }
}

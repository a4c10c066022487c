package app.core;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzaei;
import com.google.android.gms.internal.ads.zzfr;

/**
 * Holds the running state of one parse: position, per-track data keyed by int id, and the current
 * sample's track, key-frame flag and timestamp.
 */
public final class ParserState {
    public final zzaei extractor;
    public long offset;
    public boolean finished;
    public boolean seekable;
    public long position;
    public final SparseArray trackStates;
    public final SparseArray pendingSamples;
    public long durationUs;
    public int trackId;
    public boolean keyFrame;
    public long timestampUs;

    public ParserState(zzaei extractor) {
        this.extractor = extractor;
        this.trackStates = new SparseArray();
        this.pendingSamples = new SparseArray();
        // A 128-byte scratch buffer is built here but not stored in any field.
        new zzfr(new byte[128], 0, 0);
        this.finished = false;
    }
}

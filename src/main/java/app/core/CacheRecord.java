package app.core;

import java.util.TreeMap;

public final class CacheRecord {
    public final String key;
    public final String tag;
    public final long timestampMs;
    public long lastAccess;
    public int hits;
    public final int rowCount;
    public final int columnCount;
    /**
     * Offsets and index are stored by reference, so later changes by the caller show here.
     */
    public int[] offsets;
    public final TreeMap index;

    public CacheRecord(String key, String tag, long timestampMs, int initialHits, int rowCount, int columnCount, int[] offsets, TreeMap index) {
        this.key = key;
        this.tag = tag;
        this.timestampMs = timestampMs;
        // lastAccess always starts at 0, while hits starts at initialHits.
        this.lastAccess = 0;
        this.hits = initialHits;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.offsets = offsets;
        this.index = index;
    }
}

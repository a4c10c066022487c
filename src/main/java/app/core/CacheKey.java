package app.core;

/**
 * Value key of a string plus timestamp, usable in hash maps and sets.
 */
public final class CacheKey {
    public final String key;
    /**
     * Stored boxed, but the constructor takes a primitive long, so it is never null when built
     * here.
     */
    public final Long timestamp;

    public CacheKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            // The key must be non-null, otherwise equals and hashCode throw.
            if (this.key.equals(cacheKey.key)) {
                Long l = this.timestamp;
                Long l2 = cacheKey.timestamp;
                if (l != null) {
                    return l.equals(l2);
                }
                if (l2 == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine, consistent with equals over key and timestamp.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.timestamp;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}

package app.core;

import java.util.Arrays;

public final class CacheKey2 {
    public String key;
    public KeyOptions options;
    public KeySource source;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        // key and source must be non-null on this side, or equals throws NullPointerException.
        if (!this.key.equals(other.key) || !this.source.equals(other.source) || !CursorUtil.areEqual(null, null) || !CursorUtil.areEqual(this.options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, including the fixed null slot, so equal keys
        // hash alike.
        return Arrays.hashCode(new Object[]{this.key, this.source, null, this.options});
    }
}

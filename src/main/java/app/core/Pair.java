package app.core;

import java.util.Objects;

/**
 * Immutable pair whose parts may be null; equality and hash use both parts.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pair) {
            Pair tmp = (Pair) obj;
            // Objects.equals lets null parts compare equal to each other.
            return Objects.equals(tmp.first, first) && Objects.equals(tmp.second, second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash order-blind, so (a,b) and (b,a) collide, and (a,a) always hashes to
        // 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}

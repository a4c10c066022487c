package app.core;

import java.util.Arrays;

/**
 * Maps float keys to int values paired by index. Keys must be sorted ascending because sample uses
 * Arrays.binarySearch.
 */
public final class PiecewiseCurve {

    public PiecewiseCurve(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final float[] keys;

    public final int[] values;

    /**
     * Overwrites this curve's arrays in place, copying other.values.length entries, so both arrays
     * here must be at least that long. equals and hashCode read array contents, so avoid this on a
     * curve used as a hash key.
     */
    public final void copyFrom(PiecewiseCurve other) {
        for(int i = 0; i < other.values.length; ++i) {
            this.keys[i] = other.keys[i];
            this.values[i] = other.values[i];
        }

    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && PiecewiseCurve.class == object.getClass()) {
            PiecewiseCurve other = (PiecewiseCurve)object;
            if (!Arrays.equals(this.keys, other.keys)) {
                return false;
            } else {
                return Arrays.equals(this.values, other.values);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.keys);
        result = 31 * result + Arrays.hashCode(this.values);
        return result;
    }

    /**
     * Builds a curve on the given keys and keeps that array by reference. Keys outside the range
     * take the nearest end value. With keys {0, 1, 2}, key 0.5 gives insertion point 1 and
     * fraction 0.5 between values[0] and values[1].
     */
    public final PiecewiseCurve sample(float[] keys) {
        int[] values = new int[keys.length];

        for(int i = 0; i < keys.length; ++i) {
            float key = keys[i];
            int idx = Arrays.binarySearch(this.keys, key);
            if (idx >= 0) {
                values[i] = this.values[idx];
            } else {
                // binarySearch returns -(insertion point) - 1 for a missing key
                idx = -(idx + 1);
                int value;
                if (idx == 0) {
                    value = this.values[0];
                } else if (idx >= this.values.length) {
                    value = this.values[this.values.length - 1];
                } else {
                    float curr = this.keys[idx];
                    float prev = this.keys[idx - 1];
                    value = ColorMath.interpolate(this.values[idx - 1], (key - prev) / (curr - prev), this.values[idx]);
                }

                values[i] = value;
            }
        }

        return new PiecewiseCurve(keys, values);
    }
}

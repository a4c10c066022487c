package app.core;

public final class CharRange extends CharRangeBase {

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char start, char end) {
        super(start, end);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CharRange) {
            if (ArgChecks.compare(start, end) > 0) {
                CharRangeBase range = (CharRange) object;
                if (ArgChecks.compare(range.start, range.end) > 0) {
                    return true;
                }
            }
            CharRangeBase range2 = (CharRange) object;
            if (start == range2.start && end == range2.end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArgChecks.compare(start, end) > 0 ? -1 : (start * 31) + end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}

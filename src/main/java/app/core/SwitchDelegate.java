package app.core;

/**
 * Every kind value currently behaves the same in getTarget and clone.
 */
public final class SwitchDelegate extends BaseDelegate implements DelegateSource {
    public final int kind;

    public SwitchDelegate(Delegate delegate, int i) {
        super(delegate);
        kind = i;
    }

    /**
     * Returns the inherited target whatever kind is.
     */
    @Override
    public final Delegate getTarget() {
        switch (kind) {
            case 0:
                return target;
            case 1:
                return target;
            case 2:
                return target;
            case 3:
                return target;
            case 4:
                return target;
            default:
                return target;
        }
    }

    /**
     * Always returns copy(); kind does not change the result.
     */
    @Override
    public final Object clone() {
        switch (kind) {
            case 0:
                return copy();
            case 1:
                return copy();
            case 2:
                return copy();
            case 3:
                return copy();
            case 4:
                return copy();
            default:
                return copy();
        }
    }
}

package app.core;

public final class BufferPickerStrategy extends Preconditions2 {

    public final int mode;

    public BufferPickerStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final PickResult pickBuffer(BufferRequest request) {
        // Every mode returns DEFAULT. The mode only changes toString, where mode 0 is built from
        // the simple class name.
        switch (this.mode) {
            case 0:
                return PickResult.DEFAULT;
        }
        return PickResult.DEFAULT;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return new com.facebook.internal.KrikWMoVPeti6gtCLqrT(BufferPickerStrategy.class.getSimpleName()).toString();
        }
        return "BUFFER_PICKER";
    }
}

package app.core;

public final class InProgressStatus extends StatusBase {
    public InProgressStatus() {
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}

package app.core;

public final class SuccessStatus extends Outcome {
    public final String toString() {
        return "SUCCESS";
    }
}

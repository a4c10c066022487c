package app.core;

public enum Shade {
    BLUE,
    BLACK;

    private Shade() {
    }
}

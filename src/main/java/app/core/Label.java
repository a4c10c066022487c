package app.core;

/**
 * Immutable wrapper around one string, fixed when the label is constructed.
 */
public final class Label {
    public final String value;

    public Label(String value) {
        this.value = value;
    }
}

package app.core;

/**
 * Loading this class triggers the shared config initialization as a side effect.
 */
public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Runs once, when the class is first initialized.
        ConfigHolder.shared.initialize();
    }
}

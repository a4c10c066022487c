package app.core;

public enum ToggleMode
{
    /**
     * Three states: automatic, forced on, forced off.
     */
    AUTOMATIC, ENABLED, DISABLED;
}

package app.core;

public abstract class DefaultsHolder2 {

    public static final ConfigRunner DEFAULTS = ConfigRunner.create("", "", "", "", "");
}

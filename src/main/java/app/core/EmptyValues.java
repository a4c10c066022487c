package app.core;

public abstract class EmptyValues {

    public static final ConfigRunner EMPTY = ConfigRunner.of("", "", "");
}

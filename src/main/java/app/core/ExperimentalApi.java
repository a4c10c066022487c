package app.core;

public @interface ExperimentalApi {
}

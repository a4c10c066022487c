package app.core;

/**
 * Adds nothing beyond BaseOptions, apart from its two constructors.
 */
public class DefaultWrapper extends BaseOptions {
    public DefaultWrapper() {
        super();
    }

    public DefaultWrapper(ConfigHolder configValues) {
        super(configValues);
    }
}

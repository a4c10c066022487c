package app.core;

public final class ConfigFactory extends ConfigFactoryBase {
    public final AppConfig config;
    public ConfigFactory(AppConfig config) {
        super();
        this.config = config;
    }

    /**
     * The config is checked only here, not in the constructor, so a null is reported only when
     * create is called. Every call returns a new runner on the IO dispatcher.
     */
    @Override
    public final ConfigRunner create() {
        AppConfig config = this.config;
        ValueChecks.checkNotNull(config, "config");
        return new ConfigRunner(DefaultDispatchers.IO, config);
    }
}

package app.core;

public final class PlatformSelector {
    public static final PlatformSelector primary = new PlatformSelector(new Probe(9));
    public static final PlatformSelector secondary = new PlatformSelector(new Probe2());

    static {
        new PlatformSelector(new OptionalAdapter(10));
        new PlatformSelector(new AdEventListener());
        new PlatformSelector(new DefaultOptionHandler());
        new PlatformSelector(new Probe6());
        new PlatformSelector(new Probe7(10));
    }

    public final Delegate2 delegate;

    public PlatformSelector(PlatformStrategy platformStrategy) {
        // The feature flag wins over the vendor check. The delegate is fixed at construction, so
        // later flag changes leave existing instances unchanged.
        if (FeatureFlags.enabled.get()) {
            this.delegate = new FragmentRef(platformStrategy);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.delegate = new AndroidPlatform(13, platformStrategy);
        } else {
            this.delegate = new FallbackPlatform(12, platformStrategy);
        }
    }
}

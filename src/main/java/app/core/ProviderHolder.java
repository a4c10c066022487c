package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder {
    public static final ProviderHolder instance = new ProviderHolder();
    public static final ProviderDefaults defaults = new ProviderDefaults();
    /**
     * Holds a single shared reference, which is null until set.
     */
    public final AtomicReference reference = new AtomicReference<>();
}

package app.core;

import java.util.Collections;

public final class ExtensionRegistry {
    public static final ExtensionRegistry emptyInstance;
    public static volatile ExtensionRegistry globalInstance;

    static {
        // emptyInstance is the fallback whenever the reflective lookup yields nothing.
        ExtensionRegistry registry = new ExtensionRegistry();
        Collections.emptyMap();
        emptyInstance = registry;
    }

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        // Double-checked locking works because globalInstance is volatile. The unlocked read
        // covers the common case.
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    Class cls = ReflectionCache.emptyRegistryClass;
                    // Clears the variable so a missing class or failed call falls through to the
                    // fallback below.
                    extensionRegistry = null;
                    if (cls != null) {
                        try {
                            extensionRegistry = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = emptyInstance;
                    }
                    // Lookup runs only while globalInstance is null. After this, the cached result
                    // is returned.
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}

package app.core;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet<InstanceRegistry> instances = new HashSet();

    // Every created instance registers itself.
    {
        instances.add(this);
    }
}

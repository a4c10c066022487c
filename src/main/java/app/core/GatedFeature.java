package app.core;

import android.os.Build;

import java.util.HashSet;

public class GatedFeature implements Feature{

    public final static HashSet allFeatures;

    public final int minVersion;

    public final String name;

    public final String key;

    static {
        allFeatures = new HashSet();
    }

    public GatedFeature(final String name, final String key, final int minVersion) {
        this.minVersion = minVersion;
        this.name = name;
        this.key = key;
        // Registration comes last, after every field is set. Equality is identity, so features
        // that share a key are all kept.
        GatedFeature.allFeatures.add(this);
    }

    public boolean isEnabled() {
        final String key = this.key;
        // A key counts if it is enabled directly, or if its ":dev" form is enabled on a debug
        // build.
        final HashSet enabledKeys = FeatureRegistry.enabledKeys;
        // ":dev" keys only count on eng and userdebug builds
        return enabledKeys.contains(key) || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && enabledKeys.contains(key.concat(":dev"));
    }
}

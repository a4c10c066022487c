package app.core;

import com.google.android.gms.measurement.internal.zzkk;

import java.util.Map;

/**
 * Exposes one value through typed getters; which getter applies is left to each subclass.
 */
public abstract class ValueBundle implements zzkk {
    public abstract String getStringValue();

    public abstract Integer getIntegerValue();

    public abstract Boolean getBooleanValue();

    public abstract Double getDoubleValue();

    public abstract Long getLongValue();

    public abstract Map getMap(boolean flag);
}

package app.core;

import java.util.Locale;

/**
 * Its static block runs once, on the first use of the class.
 */
public abstract class LocaleDefaults {
    public static final int defaultValue;

    public LocaleDefaults() {
    }

    static {
        defaultValue = 0;
        // These Locale objects are built and then thrown away; nothing keeps them.
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}

package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {
    /**
     * The argument must be a LocaleManager, otherwise the cast throws ClassCastException.
     */
    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}

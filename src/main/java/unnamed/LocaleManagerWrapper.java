/*
 * Casts an untyped locale manager to the API 33 type before each call. Callers can then hold the
 * manager as an Object without referencing the class on older releases.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Calls on the system locale manager (API 33 and later). The manager comes in untyped, so this
 * class is the only one that needs the API 33 type.
 */
public final class LocaleManagerWrapper {

    private LocaleManagerWrapper() {
    }

    /** Makes the locales the application's own, which the system keeps across restarts. */
    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

    /** The locales the application chose for itself; empty when it follows the system. */
    public static LocaleList getApplicationLocales(Object localeManager) {
        // A non-LocaleManager argument fails the cast with ClassCastException.
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}

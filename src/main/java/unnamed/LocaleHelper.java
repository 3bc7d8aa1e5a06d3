/*
 * Static helpers that move locale lists between Android Configuration objects, the process-wide
 * default LocaleList and AppLocaleList; every method except updateLocales converts through a
 * language tag string.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public abstract class LocaleHelper {
    public static void updateLocales(@NonNull Configuration oldConfig,
                                     @NonNull Configuration newConfig,
                                     @NonNull Configuration destConfig) {

        final LocaleList oldLocales = oldConfig.getLocales();
        final LocaleList newLocales = newConfig.getLocales();
        // The copy happens only when the two lists differ, so destConfig keeps its own locales
        // when old and new agree; the older single locale field is copied too, so both stay in
        // step.
        if (!oldLocales.equals(newLocales)) {
            destConfig.setLocales(newLocales);
            destConfig.locale = newConfig.locale;
        }
    }

    public static AppLocaleList toLocaleListCompat(Configuration configuration) {
        String tags = configuration.getLocales().toLanguageTags();
        return AppLocaleList.forLanguageTags(tags);
    }

    public static void setDefaultLocales(AppLocaleList locales) {
        // The AppLocaleList is turned into a comma-separated tag string such as "en-US,fr" and
        // rebuilt as a platform LocaleList.
        String tags = locales.impl.toLanguageTags();
        LocaleList.setDefault(LocaleList.forLanguageTags(tags));
    }

    public static void applyLocales(Configuration configuration, AppLocaleList locales) {
        String tags = locales.impl.toLanguageTags();
        configuration.setLocales(LocaleList.forLanguageTags(tags));
    }
}

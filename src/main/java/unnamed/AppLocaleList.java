/*
 * Wraps a locale list behind LocaleListCompat. On API 24 and later it uses a platform
 * LocaleList-backed implementation, and below that a legacy array-backed one. Equality, hashing
 * and text all delegate to that implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {

    /**
     * Built from zero locales, and returned for null or empty tag strings.
     */
    public static final AppLocaleList EMPTY = createFromLocales();
    public final LocaleListCompat impl;

    public AppLocaleList(LocaleListCompat impl) {
        this.impl = impl;
    }

    public static AppLocaleList createFromLocales(Locale... list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList wrappedPlatformObj = CompatHelper.newLocaleList(list);
            return new AppLocaleList(new LocaleListApi24(wrappedPlatformObj));
        }
        return new AppLocaleList(new LocaleListLegacy(list));
    }

    public static AppLocaleList forLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps empty pieces, so "en,,fr" yields three locales. Pieces are not trimmed,
        // so "en, fr" passes " fr" to Locale.forLanguageTag as it is.
        String[] split = tags.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return createFromLocales(localeArr);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AppLocaleList) && this.impl.equals(((AppLocaleList) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}

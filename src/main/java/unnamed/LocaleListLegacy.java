/*
 * Implements LocaleListCompat before API 24 on top of an array of distinct locales. The
 * constructor removes nulls and repeats while keeping the first occurrence's position. The array
 * then backs emptiness, tag output, equality and hash. Two lists are equal only when their locales
 * match in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The locale list before API 24: the given locales in order, with null entries and repeats
 * dropped (the first occurrence is kept).
 */
public final class LocaleListLegacy implements LocaleListCompat {
    public final Locale[] locales;

    public LocaleListLegacy(Locale... locales) {
        // contains makes the dedup quadratic, which is fine for the few locales a list holds. For
        // (fr, null, en, fr) the kept list is (fr, en).
        List<Locale> unique = new ArrayList<>();
        for (Locale locale : locales) {
            if (locale != null && !unique.contains(locale)) {
                unique.add(locale);
            }
        }
        // An all-null or empty argument leaves a zero-length array, so isEmpty is true.
        this.locales = unique.toArray(new Locale[0]);
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public String toLanguageTags() {
        StringBuilder tags = new StringBuilder();
        // A comma goes between entries, not after the last one. For (en-US, fr) this gives
        // "en-US,fr", and an empty list gives an empty string.
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                tags.append(',');
            }
            tags.append(locales[i].toLanguageTag());
        }
        return tags.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListLegacy && Arrays.equals(locales, ((LocaleListLegacy) obj).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        // Brackets are wrapped around the same text that toLanguageTags returns.
        return "[" + toLanguageTags() + "]";
    }
}

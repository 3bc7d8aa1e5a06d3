/*
 * Turns a comma separated tag string straight into a platform LocaleList, with no checks of its
 * own.
 */
package unnamed;

import android.os.LocaleList;

/**
 * Builds the platform locale list from comma separated language tags (API 24 and later).
 */
public final class LocaleConverter {

    private LocaleConverter() {
    }

    public static LocaleList forLanguageTags(String tags) {
        // The platform call does the parsing. Malformed or empty input behaves as
        // LocaleList.forLanguageTags defines it.
        return LocaleList.forLanguageTags(tags);
    }
}

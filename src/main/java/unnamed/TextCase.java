/*
 * Upper-cases text with the fixed US locale, so results do not change with the device language.
 */
package unnamed;

import java.util.Locale;

/**
 * Case changes that do not depend on the user's language (country codes, protocol names).
 */
public final class TextCase {

    private TextCase() {
    }

    /** The text in upper case; null stays null. */
    public static String toUpperCase(String text) {
        // Locale.US keeps "i" mapping to "I" even where the default locale has other rules, such
        // as Turkish.
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}

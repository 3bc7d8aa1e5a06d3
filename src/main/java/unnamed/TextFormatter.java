/*
 * Formats string resources with arguments through Context.getString.
 */
package unnamed;

import android.content.Context;

/**
 * Fills a string resource's format with the given values, in the app's language.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(Context context, int resId, Object... args) {
        // getString fills the placeholders with String.format rules under the resources' current
        // locale; a count or type mismatch throws.
        return context.getString(resId, args);
    }
}

/*
 * Probes a context's theme for AppCompat's buttonStyle attribute and logs an error under the
 * "ThemeUtils" tag when it is missing; nothing is thrown, so widget creation goes on either way.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.R;

/**
 * Checks that an AppCompat widget is created in a context whose theme carries the AppCompat
 * attributes; a widget outside such a theme draws without its defaults, which is logged.
 */
public final class ContextValidator {

    private ContextValidator() {
    }

    public static void validate(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme defines no buttonStyle at all.
        if (!context.getTheme().resolveAttribute(R.attr.buttonStyle, value, true)) {
            Log.e("ThemeUtils", "View is an AppCompat widget that can only be used with a Theme.AppCompat "
                    + "theme (or descendant).");
        }
    }
}

/*
 * Holds the font state of an async-loaded text view, along with a shared null-or-empty check.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The font state of a text view whose font is loaded asynchronously: while asyncFontPending is
 * set, the loaded typeface (fontTypeface) is applied with the view's style. Also the text checks
 * the screens share.
 */
public final class TextHelper {
    /** Cleared when the view's font is set otherwise, so a late load no longer applies. */
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    /** Typeface style (bold, italic) the font is applied with. */
    public int style;

    /** True for null and for the empty text. */
    public static boolean isEmpty(CharSequence text) {
        // Checks length, so text made only of spaces is not empty.
        return text == null || text.length() == 0;
    }
}

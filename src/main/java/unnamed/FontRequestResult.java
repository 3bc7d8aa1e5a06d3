/*
 * Carries the outcome of a font request: either a loaded Typeface with result code 0, or a status
 * code with no typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestResult {
    public final Typeface typeface;

    public final int resultCode;

    public FontRequestResult(int statusCode) {
        this.typeface = null;
        this.resultCode = statusCode;
    }

    public FontRequestResult(Typeface tf) {
        this.typeface = tf;
        this.resultCode = 0;
    }
}

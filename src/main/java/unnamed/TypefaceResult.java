/*
 * Immutable pair of a typeface and a result code; both fields are final, so a result is fixed once
 * constructed.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Outcome of a font request: resultCode 0 and the typeface, or the code of the failure.
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}

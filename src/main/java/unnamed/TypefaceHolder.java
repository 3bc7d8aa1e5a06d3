/*
 * Span that switches its text to a typeface supplied after creation; measuring and drawing both go
 * through apply, so layout and rendering use the same font.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A text span whose font is loaded later: until applyTypeface hands it the font (CallbackTask
 * kind 2, on the UI thread), the text keeps the paint's own typeface.
 */
public final class TypefaceHolder extends MetricAffectingSpan {
    public Typeface typeface;

    public final void applyTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        Typeface font = this.typeface;
        // Until a typeface has been supplied the paint is left untouched.
        if (font != null) {
            paint.setTypeface(font);
        }
    }
}

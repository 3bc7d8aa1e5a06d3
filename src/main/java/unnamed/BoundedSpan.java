/*
 * Replaces a text run with custom drawing while tracking where that run sits. The framework calls
 * getSize before draw. getSize copies the paint's font metrics into fm, measures the run's width,
 * stores the rectangle and then notifies subclasses through updateMatrix.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

/**
 * A span that draws its text itself and keeps the text's bounds: getSize measures the text and
 * sets the bounds relative to the baseline at the drawing origin (top is the ascent, so it is
 * negative), then calls updateMatrix so a subclass can fit what it draws to the new bounds.
 */
public abstract class BoundedSpan extends ReplacementSpan {
    private final Rect bounds = new Rect();

    /** The same Rect for the span's whole life; it changes in place on each measure. */
    public final Rect getBounds() {
        return bounds;
    }

    /** Hook for subclasses, called after the bounds were measured; the base keeps no matrix. */
    public void updateMatrix() {
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // fm is null when only the width is wanted. When it is given, copying the metrics keeps
        // the line height the same as plain text in this paint.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
            fm.leading = metrics.leading;
        }
        int width = Math.round(paint.measureText(text, start, end));
        bounds.set(0, metrics.ascent, width, metrics.descent);
        updateMatrix();
        return width;
    }
}

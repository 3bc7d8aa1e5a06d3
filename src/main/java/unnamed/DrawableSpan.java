/*
 * Works through ReplacementSpan's two calls: getSize reports the width and copies the paint's font
 * metrics into fm, then draw paints the span. An icon span's width and height both come from the
 * font's ascent-to-descent height and keep the drawable's aspect ratio. An overlay span measures
 * the covered text instead. Each draw sets the drawable's bounds afresh.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Puts a drawable into text. As an icon (the usual case) it replaces the text it covers with the
 * drawable, sized to the line height and either centred on the line (vertical alignment 1) or
 * standing on the baseline (0). As an overlay it keeps the covered text, drawn in color when one
 * is set, and stretches the drawable over it, e.g. a stroke line across an old price.
 */
public final class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final int verticalAlignment;
    public final boolean overlay;
    /** Text color of an overlay span; 0 keeps the text's own color. */
    public int color;

    public DrawableSpan(Context context, int drawableResId, int verticalAlignment) {
        // The resource constructor always makes an icon span, never an overlay.
        this(context.getResources().getDrawable(drawableResId), verticalAlignment, false);
    }

    public DrawableSpan(Drawable drawable, int verticalAlignment, boolean overlay) {
        this.drawable = drawable;
        this.verticalAlignment = verticalAlignment;
        this.overlay = overlay;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reporting the paint's own metrics keeps the line height unchanged, so the icon is scaled
        // to the line instead of the line growing to the icon.
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        if (overlay) {
            // The overlay's width equals the covered text's width, so the text takes the same room
            // as without the span.
            return Math.round(paint.measureText(text, start, end));
        }
        return iconWidth(metrics.descent - metrics.ascent);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        if (overlay) {
            // The paint is shared with the rest of the line, so its color is restored after the
            // text is drawn.
            int oldColor = paint.getColor();
            if (color != 0) {
                paint.setColor(color);
            }
            canvas.drawText(text, start, end, x, y, paint);
            paint.setColor(oldColor);
            int width = Math.round(paint.measureText(text, start, end));
            // Bounds run from ascent to descent around baseline y and across the text width, so
            // the drawable covers the glyphs.
            drawable.setBounds(Math.round(x), y + metrics.ascent, Math.round(x) + width, y + metrics.descent);
            drawable.draw(canvas);
            return;
        }
        int lineHeight = metrics.descent - metrics.ascent;
        int width = iconWidth(lineHeight);
        int height = iconHeight(lineHeight);
        // Alignment 1 centres the icon between top and bottom, and any other value puts its bottom
        // on baseline y. Example: top 0, bottom 60 and height 40 give iconTop 10.
        int iconTop = verticalAlignment == 1
                ? top + (bottom - top - height) / 2
                : y - height;
        Rect bounds = new Rect(Math.round(x), iconTop, Math.round(x) + width, iconTop + height);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }

    /** The icon keeps its aspect ratio at the height of a line of text. */
    private int iconHeight(int lineHeight) {
        // A non-positive line height, such as from a zero-size font, falls back to the drawable's
        // own height, never below 0.
        return lineHeight > 0 ? lineHeight : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    private int iconWidth(int lineHeight) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size, such as a plain color, is drawn as a square.
        if (w <= 0 || h <= 0) {
            return iconHeight(lineHeight);
        }
        // Example: a 48 by 24 drawable on a 30-pixel line is 48 * 30 / 24 = 60 wide.
        return Math.round((float) w * iconHeight(lineHeight) / h);
    }
}

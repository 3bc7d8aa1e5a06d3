/*
 * Holds drawing state for a progress ring: arc bounds, a stroke paint, a transparent center paint,
 * color cycling fields, and trim, rotation and angle values with their defaults.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class ProgressRingDrawable {
    public int alpha = 255;
    public final RectF arcBounds;
    public int colorIndex;
    public int[] colors;
    public int lastIndex;
    public final Paint strokePaint;
    public final Paint centerPaint;
    public float startTrim = 0.0f;
    public float endTrim = 0.0f;
    public float rotation = 0.0f;
    public float strokeWidth = 5.0f;
    public float strokeStart;
    public float strokeEnd;
    public float startAngle;
    public float sweepAngle;

    public ProgressRingDrawable() {
        RectF rectF = new RectF();
        this.arcBounds = rectF;
        Paint paint = new Paint();
        this.strokePaint = paint;
        // The stroke paint draws anti-aliased outlines with square caps.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.centerPaint = new Paint();
        // Color 0 makes the center paint fully transparent.
        this.centerPaint.setColor(0);
        Paint paint3 = new Paint();
        paint3.setColor(0);
    }
}

/*
 * Draws the TextView's content into an offscreen bitmap whose canvas is clipped by XOR against a
 * pie-shaped path, so the sector from startAngle round to 360 degrees is cut away. applyStartAngle
 * and onLayout rebuild the path through updateClipPath. onLayout also allocates the buffer bitmap
 * and its canvas, draw paints through them, and onDetachedFromWindow frees the buffer. Nothing is
 * drawn from detach until the next layout.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ArcCountDownTimerView extends TextView {
    public float startAngle;
    public boolean circumcircle = false;
    public float lastStartAngle = Float.MIN_VALUE;
    public final RectF bounds = new RectF();
    public final Path clipPath = new Path();
    public Bitmap buffer;
    public Canvas bufferCanvas;

    public ArcCountDownTimerView(Context context) {
        this(context, null);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // startAngle already defaults to 0, so this call returns at once; the path is first built
        // in onLayout.
        applyStartAngle(0);
        setGravity(Gravity.CENTER);
    }

    /**
     * When true, the clip oval circumscribes the whole view instead of fitting inside the padding,
     * so the corners are covered too; the change only takes effect the next time updateClipPath
     * runs.
     */
    public void setCircumcircle(boolean circumcircle) {
        this.circumcircle = circumcircle;
    }

    /**
     * Has no effect in this view.
     */
    public void setTimerTimeLabelEnabled(boolean enabled) {
    }

    public void setStartAngle(float startAngle) {
        applyStartAngle(startAngle);
    }

    public final void applyStartAngle(float startAngle) {
        boolean changed = this.startAngle != startAngle;
        if (!changed) {
            return;
        }
        this.startAngle = startAngle;
        if (Math.abs(lastStartAngle - 0f) > 0.5f) {
            lastStartAngle = 0f;
        }

        if (changed) {
            // redraw clip path
            invalidate();
            updateClipPath();
        }
    }

    public final void updateClipPath() {
        int width, height;
        if (circumcircle) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            // The oval's diameter is the view's diagonal, centred on the view, so it passes
            // through all four corners; a 300x400 view gives a diagonal of 500, so the bounds
            // become 500x500 offset by (-100, -50).
            double hyp = Math.sqrt(width * width + height * height);
            double r = hyp / 2;
            float newDimension = (float) (r * 2);
            bounds.set(0, 0, newDimension, newDimension);
            bounds.offset((width - newDimension) / 2, (height - newDimension) / 2);
        } else {
            bounds.set(getPaddingLeft(), getPaddingTop(),
                    getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        }
        clipPath.reset();
        // The arc runs from startAngle round to the full turn.
        clipPath.addArc(bounds,
                startAngle, 360 - startAngle);
        // The line back to the centre closes the arc into a pie sector; for startAngle 90 the
        // sector spans 270 degrees, so after the XOR clip only the quarter from 0 to 90 degrees
        // stays visible.
        clipPath.lineTo(bounds.centerX(), bounds.centerY());
    }
    @Override
    public final void draw(Canvas canvas) {
        // The buffer is only created in onLayout; nothing is drawn until it exists.
        if (buffer == null) {
            return;
        }
        // Clearing first keeps the previous frame's pixels from showing where the content is now
        // clipped away.
        buffer.eraseColor(Color.TRANSPARENT);
        Canvas c = bufferCanvas;
        int saveCount = c.getSaveCount();
        try {
            c.save();
            // XOR against the full-bitmap clip removes the sector and leaves everything outside it
            // drawable; restoring to the saved count keeps clips from stacking up across frames.
            c.clipPath(clipPath, Region.Op.XOR);
            super.draw(c);
        } finally {
            c.restoreToCount(saveCount);
        }
        // The buffer is drawn at the view's own origin.
        canvas.drawBitmap(buffer, 0, 0, null);
    }

    /* (non-Javadoc)
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the pixel memory at once, and nulling both fields makes draw skip until
        // onLayout builds a new buffer.
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
            bufferCanvas = null;
        }
    }

    /* (non-Javadoc)
     * @see android.view.View#onLayout(boolean, int, int, int, int)
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The buffer check forces a rebuild after a detach, even when layout reports no change.
        if (!changed && buffer != null) {
            return;
        }
        updateClipPath();
        int width = right - left;
        int height = bottom - top;
        // Bitmap.createBitmap rejects zero or negative sizes, so a zero-size layout keeps no
        // buffer.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The bitmap is replaced only when the size differs, and the one Canvas object is kept and
        // pointed at the new bitmap.
        if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
            if (buffer != null) {
                buffer.recycle();
            }
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (bufferCanvas == null) {
                bufferCanvas = new Canvas();
            }
            bufferCanvas.setBitmap(buffer);
        }
    }
}

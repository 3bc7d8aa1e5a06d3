/*
 * Builds an offscreen bitmap from up to three optional layers set by styled attributes: a mask
 * drawable, a tiled bitmap "material" drawn with a chosen Porter-Duff mode, and a foreground
 * bitmap drawn with its own mode. The constructor turns the attributes into final paints and
 * drawables. onLayout reallocates the buffer whenever the view size changes and repaints every
 * layer into it in order. onDraw only copies that buffer to the screen, so the picture changes
 * only after a new layout pass. onDetachedFromWindow frees the bitmap, and the next layout
 * allocates it again.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.renlano.client.android.app.base.R;

public class BlendView extends View {

    public final Drawable  backgroundMask;
    public final BitmapShader materialShader;

    public Bitmap buffer;
    public Canvas bufferCanvas;
    public Matrix bufferMatrix;

    public final Paint materialPaint;
    public final BitmapDrawable foregroundDrawable;
    public final Paint foregroundPaint;
    public final Paint foregroundMaterialPaint;

    /**
     * The blending-mode attributes are indexes into this array, so their order must not change;
     * index 5 is SRC_IN, the default. An index outside 0..17 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final PorterDuff.Mode[] BLENDING_MODES = {
        Mode.CLEAR, Mode.SRC, Mode.DST, Mode.SRC_OVER, Mode.DST_OVER,
        Mode.SRC_IN, Mode.DST_IN, Mode.SRC_OUT, Mode.DST_OUT, Mode.SRC_ATOP,
        Mode.DST_ATOP, Mode.XOR, Mode.ADD, Mode.MULTIPLY, Mode.SCREEN,
        Mode.OVERLAY, Mode.DARKEN, Mode.LIGHTEN
    };

    public BlendView(Context context) {
        this(context, null);
    }

    public BlendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.BlendView, defStyle, 0);

        try {
            if (ta.hasValue(R.styleable.BlendView_backgroundMask)) {
                backgroundMask = ta.getDrawable(R.styleable.BlendView_backgroundMask);
            } else {
                backgroundMask = null;
            }
            if (ta.hasValue(R.styleable.BlendView_backgroundMaterial)) {
                // The cast means backgroundMaterial must resolve to a bitmap drawable; any other
                // drawable type throws ClassCastException here. REPEAT on both axes tiles the
                // bitmap across the whole rectangle drawn in onLayout.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ta.getDrawable(R.styleable.BlendView_backgroundMaterial);
                materialShader = new BitmapShader(bitmapDrawable.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                materialPaint = new Paint();
                materialPaint.setShader(materialShader);
                // defaults to SRC_IN
                materialPaint.setXfermode(new PorterDuffXfermode(BLENDING_MODES[ta.getInt(R.styleable.BlendView_materialBlendingMode, 5)]));
            } else {
                materialShader = null;
                materialPaint = null;
            }
            if (ta.hasValue(R.styleable.BlendView_foreground)) {
                // Like the material, the foreground must be a BitmapDrawable, because onLayout
                // draws its bitmap directly.
                foregroundDrawable = (BitmapDrawable) ta.getDrawable(R.styleable.BlendView_foreground);
                foregroundPaint = new Paint();
                PorterDuff.Mode mode = BLENDING_MODES[ta.getInt(R.styleable.BlendView_foregroundBlendingMode, 5)]; // defaults to SRC_IN
                foregroundPaint.setXfermode(new PorterDuffXfermode(mode));
                // For any mode other than SRC_IN, a second material fill with a default paint
                // (plain source-over) is drawn before the foreground. The foreground mode then
                // blends against a full material layer rather than only the masked one.
                if (materialShader != null && (mode != PorterDuff.Mode.SRC_IN)) {
                    foregroundMaterialPaint = new Paint();
                    foregroundMaterialPaint.setShader(materialShader);
                } else {
                    foregroundMaterialPaint = null;
                }
            } else {
                foregroundDrawable = null;
                foregroundPaint = null;
                foregroundMaterialPaint = null;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a cast or index above throws.
            ta.recycle();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, buffer is null but bufferCanvas remains. onDraw checks both, and the next
        // onLayout sees width 0 and allocates a new bitmap.
        if (buffer != null && !buffer.isRecycled()) {
            buffer.recycle();
            buffer = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bufferCanvas != null && buffer != null) {
            // bufferMatrix is created empty and never changed, so it is the identity and the
            // buffer lands at the view's top-left.
            canvas.drawBitmap(buffer, bufferMatrix, null);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();

        int bufferWidth = (buffer == null) ? 0 : buffer.getWidth();
        int bufferHeight = (buffer == null) ? 0 : buffer.getHeight();
        // Example: a resize from 100x50 to 120x50 recycles the old bitmap and creates a 120x50
        // one; an unchanged size reuses the bitmap and just repaints it.
        if ((bufferWidth != width) || (bufferHeight != height)) {
            if ((buffer != null) && !buffer.isRecycled()) {
                buffer.recycle();
                buffer = null;
            }
            // A zero width or height leaves buffer null, so nothing below is painted and onDraw
            // draws nothing.
            buffer = ((width > 0) && (height > 0)) ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : null;
        }
        if (buffer != null) {
            if (bufferCanvas == null) {
                bufferCanvas = new Canvas();
                bufferMatrix = new Matrix();
            }
            // The canvas object is kept across layouts and rebound here, because the bitmap may
            // have been replaced above.
            bufferCanvas.setBitmap(this.buffer);
            // CLEAR wipes the existing pixels, so each pass starts from an empty bitmap even
            // when the same bitmap is repainted.
            bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // Order matters: mask first, then material, then foreground, since each xfermode
            // blends against what is already in the buffer.
            if (backgroundMask != null) {
                backgroundMask.setBounds(0, 0, width, height);
                backgroundMask.draw(bufferCanvas);
            }

            if (materialPaint != null) {
                bufferCanvas.drawRect(0, 0, width, height, materialPaint);
            }

            if (foregroundDrawable != null) {
                foregroundDrawable.setBounds(0, 0, width, height);
                if (foregroundMaterialPaint != null) {
                    bufferCanvas.drawRect(0, 0, width, height, foregroundMaterialPaint);
                }
                bufferCanvas.drawBitmap(foregroundDrawable.getBitmap(), null, foregroundDrawable.getBounds(), foregroundPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Both dimensions come straight from the spec size. resolveSize returns that size for
        // EXACTLY, AT_MOST and UNSPECIFIED alike, so the view takes all the space its parent
        // offers.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}

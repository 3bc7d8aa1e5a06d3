/*
 * A TextView whose height is tied to its text size. targetHeight holds the text size in pixels,
 * and each setTextSize call updates it. On the first measure, the paint's size is rescaled so that
 * the font's ascent-to-descent span matches targetHeight. The measured height is then targetHeight
 * plus the top and bottom compound padding.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class FitHeightTextView extends TextView {
    public int targetHeight;
    public Paint.FontMetrics fontMetrics;

    public FitHeightTextView(Context context) {
        this(context, null);
    }

    public FitHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        targetHeight = (int) getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so targetHeight is in pixels whatever unit was passed in.
        targetHeight = (int) getTextSize();
    }

    @Override
    public void setTextSize(float size) {
        // Sends the unit-less overload through the two-argument one, so targetHeight is updated on
        // this path too.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final int save = canvas.save();
        try {
            super.onDraw(canvas);
        } finally {
            // restoreToCount undoes any canvas changes left by super.onDraw, even if it throws.
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // fontMetrics is null only before the first measure, so the rescaling below runs once per
        // view.
        if (fontMetrics == null) {
            fontMetrics = new Paint.FontMetrics();
            Paint paint = getPaint();
            paint.getFontMetrics(fontMetrics);
            float textH = fontMetrics.descent - fontMetrics.ascent;
            if (textH != targetHeight)
                paint.setTextSize(paint.getTextSize() * (targetHeight / textH));
            float currSize = paint.getTextSize();
            while (true) {
                paint.getFontMetrics(fontMetrics);
                textH = fontMetrics.descent - fontMetrics.ascent;
                float dif = targetHeight - textH;
                if ((dif < 0.1) || (dif > -0.1)) {
                    break;
                }
                currSize = (dif > 0) ? currSize + 1 : currSize - 1;
                paint.setTextSize(currSize);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: targetHeight 40 with 8 pixels of compound padding top and bottom gives a
        // measured height of 56; the width from super is kept.
        setMeasuredDimension(getMeasuredWidth(), targetHeight + getCompoundPaddingTop() +
                getCompoundPaddingBottom());
    }
}

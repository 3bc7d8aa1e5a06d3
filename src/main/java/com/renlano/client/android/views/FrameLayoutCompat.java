/*
 * A FrameLayout subclass that adds no layout behaviour of its own; measuring is left entirely to
 * FrameLayout.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class FrameLayoutCompat extends FrameLayout {

    public FrameLayoutCompat(Context context) {
        this(context, null);
    }

    public FrameLayoutCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and a zero default style.
     */
    public FrameLayoutCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new ArrayList<>(1);
        new Rect();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

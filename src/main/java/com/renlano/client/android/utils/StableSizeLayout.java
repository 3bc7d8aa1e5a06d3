/*
 * Keeps the frame's measured size at the largest seen since the last reset, so shrinking content
 * does not make the frame jump smaller at once. Each shrink schedules message 0 on the handler
 * SETTLE_DELAY_MS ahead. updateSize clears the held size and requests a layout, after which the
 * content's own size applies.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.TypedMessageHandler;

/**
 * A frame that does not shrink while its content changes quickly (a counter, a label being
 * retyped): it keeps the largest size it has measured, and only a while after the last change
 * (message 0 of its handler) does it take the content's own size again.
 */
public class StableSizeLayout extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    /** How long the size is held after a change of the content's size, in milliseconds. */
    public static final long SETTLE_DELAY_MS = 500L;

    public final TypedMessageHandler handler = new TypedMessageHandler(this, 9);
    public int stableWidth;
    public int stableHeight;

    public StableSizeLayout(Context context) {
        super(context);
    }

    public StableSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StableSizeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width < stableWidth || height < stableHeight) {
            // Smaller content keeps the held size until it has settled.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, SETTLE_DELAY_MS);
        }
        stableWidth = Math.max(stableWidth, width);
        stableHeight = Math.max(stableHeight, height);
        // resolveSize keeps the held size inside the parent's limits. For example, content 120 and
        // then 80 wide stays 120 until updateSize; after it the held size is 0, so the next
        // measure gives 80 and schedules nothing.
        setMeasuredDimension(resolveSize(stableWidth, widthMeasureSpec), resolveSize(stableHeight, heightMeasureSpec));
    }

    /** The content has settled: forget the held size and measure again. */
    public final void updateSize() {
        stableWidth = 0;
        stableHeight = 0;
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending message is dropped so that nothing acts on the frame after it leaves the
        // window.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }
}

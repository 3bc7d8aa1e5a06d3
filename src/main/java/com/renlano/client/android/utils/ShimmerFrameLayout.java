/*
 * Draws a moving gradient band over the children after they are drawn, driven by a repeating
 * ValueAnimator that writes progress and invalidates. A progress below 0 means no band, values
 * from 0 to 1 place the band, and values past 1 are the pause. autoStart records whether the sweep
 * is wanted, so attaching to a window restarts it while detaching only cancels the animator.
 */
package com.renlano.client.android.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that lets a light band sweep over its children, to draw the eye to a button. The sweep
 * repeats while the animation runs; it starts when the frame is attached unless it was stopped,
 * and stops when the frame is detached.
 */
public class ShimmerFrameLayout extends FrameLayout {
    /**
     * One sweep and the pause after it.
     */
    public static final long DURATION_MS = 1500L;
    public static final long REPEAT_DELAY_MS = 700L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    /**
     * -1 while no sweep runs, so dispatchDraw draws nothing.
     */
    public float progress = -1f;
    /**
     * Whether the sweep is wanted; stopAnimation clears it and detaching keeps it, so
     * onAttachedToWindow restarts only a sweep that was not stopped by a call.
     */
    public boolean autoStart = true;

    public ShimmerFrameLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public boolean isAnimationStarted() {
        return this.animator != null && this.animator.isStarted();
    }

    public void startAnimation() {
        this.autoStart = true;
        // A running sweep is left as it is, so repeated calls do not stack animators.
        if (isAnimationStarted()) {
            return;
        }
        // The range runs past 1 by REPEAT_DELAY_MS / DURATION_MS and the duration covers both
        // parts, so each cycle ends with the band out of sight for the pause.
        ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f + (float) REPEAT_DELAY_MS / DURATION_MS);
        sweep.setDuration(DURATION_MS + REPEAT_DELAY_MS);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        this.animator = sweep;
        sweep.start();
    }

    /**
     * Stops the sweep and keeps it stopped until startAnimation is called again.
     */
    public void stopAnimation() {
        this.autoStart = false;
        cancelSweep();
    }

    public void cancelSweep() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        // -1 hides the band, and the invalidate erases a band left mid-sweep.
        this.progress = -1f;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.autoStart) {
            startAnimation();
            // Detaching stopped the sweep but not the wish to run it.
            this.autoStart = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean wanted = this.autoStart;
        // Cancelling stops a running animator from invalidating a detached view; the saved flag
        // lets a later attach restart the sweep.
        cancelSweep();
        this.autoStart = wanted;
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Past 1 the band is out of sight: that part of the cycle is the pause between sweeps.
        if (this.progress < 0f || this.progress > 1f || width == 0 || height == 0) {
            return;
        }
        float band = width * 0.4f;
        // The band moves from just left of the frame to just right of it: with width 100 the band
        // is 40 wide, and progress 0.5 gives left = -40 + 140 × 0.5 = 30, so the band spans 30 to
        // 70.
        float left = -band + (width + band) * this.progress;
        // A new gradient is built each frame, running diagonally from the band's left edge at the
        // top to its right edge at the bottom.
        this.paint.setShader(new LinearGradient(left, 0f, left + band, height,
                new int[] {0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, width, height, this.paint);
    }
}

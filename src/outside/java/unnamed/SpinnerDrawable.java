/*
 * Draws a rotating arc that grows, shrinks and changes color, timed by one ValueAnimator that
 * repeats 0→1 forever. The ring stores its arc as fractions of a turn (startTrim, endTrim,
 * rotation) and saved copies of those values (startAngle, sweepAngle, strokeStart).
 * applyAnimationFrame turns a normalized time into new trims, ring rotation and canvas rotation,
 * and updateRingColor blends the stroke color. start either runs a 666 ms pass that shrinks a
 * visible arc or resets the ring and runs the 1332 ms cycle. stop cancels the animator and zeroes
 * the state, and draw converts the fractions to degrees.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TrimInterpolator TRIM_INTERPOLATOR = new TrimInterpolator();
    /**
     * A single-entry palette, so updateRingColor's next color wraps to the same entry and the
     * blend leaves the color unchanged.
     */
    public static final int[] DEFAULT_COLORS = {-16777216};
    public final ProgressRingDrawable ring;
    public final ValueAnimator animator;
    /**
     * Canvas rotation in degrees, applied around the bounds center in draw.
     */
    public float rotation;
    /**
     * Added to the normalized time before scaling by 216 degrees in applyAnimationFrame.
     */
    public float rotationOffset;
    /**
     * Selects the shrinking branch of applyAnimationFrame, and in this class only start sets it to
     * true.
     */
    public boolean isRestarting;

    public SpinnerDrawable(Context context) {
        context.getResources();
        this.ring = new ProgressRingDrawable();
        ProgressRingDrawable ring = this.ring;
        int[] colors = DEFAULT_COLORS;
        ring.colors = colors;
        ring.colorIndex = 0;
        // lastIndex holds the color value itself, which draw passes to setColor.
        ring.lastIndex = colors[ring.colorIndex];
        ring.strokeWidth = 2.5f;
        ring.strokePaint.setStrokeWidth(ring.strokeWidth);
        invalidateSelf();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new RingUpdateListener(this, this.ring, 1));
        // LINEAR_INTERPOLATOR keeps the normalized time proportional to elapsed time, and the
        // easing of the arc comes from TRIM_INTERPOLATOR inside applyAnimationFrame.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new RingAnimatorListener(this, this.ring, 1));
        this.animator = animator;
    }

    // Blends towards the next color during the last quarter of the cycle.
    public static void updateRingColor(float interpolatedTime, ProgressRingDrawable ringDrawable) {
        // Below or at 0.75 the current color is used unchanged; at 0.875 the fraction is 0.5, so
        // each channel sits halfway to the next color.
        if (interpolatedTime > 0.75f) {
            float fraction = (interpolatedTime - 0.75f) / 0.25f;
            int currentColor = ringDrawable.colors[ringDrawable.colorIndex];
            // colorIndex+1 wraps modulo the palette length, so the last color blends into the
            // first.
            int nextColor = ringDrawable.colors[(ringDrawable.colorIndex + 1) % ringDrawable.colors.length];
            int alpha = currentColor >> 24 & 255;
            int red = currentColor >> 16 & 255;
            int green = currentColor >> 8 & 255;
            int blue = currentColor & 255;
            // Each 8-bit channel is interpolated on its own as current + (next − current) ×
            // fraction, truncated and shifted back into place, which keeps channels from carrying
            // into each other; red 0→200 at fraction 0.5 gives 100.
            ringDrawable.lastIndex = (int) (((nextColor & 255) - blue) * fraction) + blue | ((int) (((nextColor >> 24 & 255) - alpha) * fraction) + alpha << 24) | (((int) (((nextColor >> 16 & 255) - red) * fraction) + red) << 16) | (((int) (((nextColor >> 8 & 255) - green) * fraction) + green) << 8);
            return;
        }
        ringDrawable.lastIndex = ringDrawable.colors[ringDrawable.colorIndex];
    }

    public static void applyAnimationFrame(SpinnerDrawable spinnerDrawable, float normalizedTime, ProgressRingDrawable ringDrawable, boolean isFirstFrame) {
        if (spinnerDrawable.isRestarting) {
            updateRingColor(normalizedTime, ringDrawable);
            // The target is the next whole number above strokeStart/0.8; strokeStart 0.3 gives
            // floor(0.375)+1 = 1.
            float targetRotation = (float) (Math.floor(ringDrawable.strokeStart / 0.8f) + 1.0);
            float originalStartTrim = ringDrawable.startAngle;
            float originalEndTrim = ringDrawable.sweepAngle;
            // startTrim moves from the saved start to 0.01 short of the saved end while endTrim
            // stays fixed, so the arc shrinks to a sliver; start 0.2, end 0.6 at t=0.5 gives
            // 0.395.
            ringDrawable.startTrim = (originalEndTrim - 0.01f - originalStartTrim) * normalizedTime + originalStartTrim;
            ringDrawable.endTrim = originalEndTrim;
            float previousRotation = ringDrawable.strokeStart;
            ringDrawable.rotation = FloatMathHelper.interpolate(targetRotation, previousRotation, normalizedTime, previousRotation);
            return;
        }
        // An update landing exactly on 1.0 leaves the ring unchanged unless isFirstFrame is true.
        if (normalizedTime == 1.0f && !isFirstFrame) {
            return;
        }
        float originalRotation = ringDrawable.strokeStart;
        float startTrim;
        float endTrim;
        // In the first half the tail stays at startAngle and the head advances up to
        // startAngle+0.8. In the second half the head is held at startAngle+0.79 while the tail
        // closes in, always leaving a gap of at least 0.01.
        if (normalizedTime < 0.5f) {
            startTrim = ringDrawable.startAngle;
            endTrim = TRIM_INTERPOLATOR.getInterpolation(normalizedTime / 0.5f) * 0.79f + startTrim + 0.01f;
        } else {
            endTrim = ringDrawable.startAngle + 0.79f;
            startTrim = endTrim - ((1.0f - TRIM_INTERPOLATOR.getInterpolation((normalizedTime - 0.5f) / 0.5f)) * 0.79f + 0.01f);
        }
        // Ring rotation grows linearly by about 0.21 of a turn over one cycle, starting from the
        // saved strokeStart.
        float rotation = 0.20999998f * normalizedTime + originalRotation;
        // The canvas turns 216 degrees per unit of (t + rotationOffset), so t=0.5 with offset 0
        // gives 108°.
        float rotationInDegrees = (normalizedTime + spinnerDrawable.rotationOffset) * 216.0f;
        ringDrawable.startTrim = startTrim;
        ringDrawable.endTrim = endTrim;
        ringDrawable.rotation = rotation;
        spinnerDrawable.rotation = rotationInDegrees;
    }

    public final void start() {
        // The animator is cancelled first, so the copies saved below capture the ring exactly as
        // it was when the animation stopped.
        this.animator.cancel();
        ProgressRingDrawable progressRingDrawable = this.ring;
        progressRingDrawable.startAngle = progressRingDrawable.startTrim;
        progressRingDrawable.sweepAngle = progressRingDrawable.endTrim;
        progressRingDrawable.strokeStart = progressRingDrawable.rotation;
        float endTrim = progressRingDrawable.endTrim;
        float startTrim = progressRingDrawable.startTrim;
        // A visible arc (end ≠ start) starts the 666 ms shrinking pass with isRestarting set; an
        // empty arc resets the ring to zero and runs the full 1332 ms cycle.
        if (endTrim != startTrim) {
            this.isRestarting = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        ProgressRingDrawable progressRingDrawable2 = this.ring;
        progressRingDrawable2.colorIndex = 0;
        progressRingDrawable2.lastIndex = progressRingDrawable2.colors[progressRingDrawable2.colorIndex];
        progressRingDrawable2.startAngle = 0.0f;
        progressRingDrawable2.sweepAngle = 0.0f;
        progressRingDrawable2.strokeStart = 0.0f;
        progressRingDrawable2.startTrim = 0.0f;
        progressRingDrawable2.endTrim = 0.0f;
        progressRingDrawable2.rotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    public final void stop() {
        this.animator.cancel();
        // Zeroes the canvas rotation and every ring field, returns the color to the first palette
        // entry, and invalidates so the next draw shows the empty state.
        this.rotation = 0.0f;
        ProgressRingDrawable progressRingDrawable = this.ring;
        progressRingDrawable.colorIndex = 0;
        progressRingDrawable.lastIndex = progressRingDrawable.colors[progressRingDrawable.colorIndex];
        progressRingDrawable.startAngle = 0.0f;
        progressRingDrawable.sweepAngle = 0.0f;
        progressRingDrawable.strokeStart = 0.0f;
        progressRingDrawable.startTrim = 0.0f;
        progressRingDrawable.endTrim = 0.0f;
        progressRingDrawable.rotation = 0.0f;
        invalidateSelf();
    }

    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    public final void setAlpha(int alpha) {
        // The alpha is stored on the ring and applied to the stroke paint on every draw.
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    public final int getAlpha() {
        return this.ring.alpha;
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.strokePaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        canvas.save();
        // The rotation about the bounds center wraps both the circle and the arc, and
        // canvas.restore at the end undoes it.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ProgressRingDrawable ring = this.ring;
        Paint strokePaint = ring.strokePaint;
        RectF arcBounds = ring.arcBounds;
        float radius = ring.strokeEnd;
        // A non-positive strokeEnd fits the ring to the bounds: half the smaller side minus half
        // the stroke, so 48×40 with stroke 2.5 gives 20 − 1.25 = 18.75. A positive strokeEnd is
        // used with half the stroke added.
        if (radius <= 0.0F) {
            radius = Math.min(bounds.width(), bounds.height()) / 2.0F - ring.strokeWidth / 2.0F;
        } else {
            radius += ring.strokeWidth / 2.0F;
        }

        arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float arcStart = ring.startTrim + ring.rotation;
        float arcEnd = ring.endTrim + ring.rotation;
        // Fractions of a turn become degrees; start 0.1, end 0.35 and rotation 0.05 give a start
        // of 54° and a sweep of 90°.
        float startDegrees = arcStart * 360.0F;
        float sweepDegrees = 360.0F * arcEnd - startDegrees;
        strokePaint.setColor(ring.lastIndex);
        // Setting the alpha after the color replaces the color's own alpha with the ring's alpha.
        strokePaint.setAlpha(ring.alpha);
        float halfStroke = ring.strokeWidth / 2.0F;
        // The center circle is filled with centerPaint inside a rect inset by half a stroke, then
        // the inset is undone before the arc is stroked.
        arcBounds.inset(halfStroke, halfStroke);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.centerPaint);
        arcBounds.inset(-halfStroke, -halfStroke);
        canvas.drawArc(arcBounds, startDegrees, sweepDegrees, false, strokePaint);
        canvas.restore();
    }

    public final int getOpacity() {
        return -3;
    }
}

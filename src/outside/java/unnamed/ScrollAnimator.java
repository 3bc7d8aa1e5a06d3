/*
 * Animates a two-axis scroll held in two AxisScroller objects; callers call computeScrollOffset
 * until it returns false. Mode 0 interpolates both axes by time from the horizontal scroller's
 * start time and duration, and mode 1, set by startScroll, lets each axis advance its own fling.
 */
package unnamed;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public final class ScrollAnimator {
  public static float viscousScale;
  public final AxisScroller vertical;
  public final AxisScroller horizontal;
  public LinearInterpolator interpolator = null;
  public int mode;

  static {
    viscousScale = 1.0f;
    // Setting the scale to 1 first makes this call compute the raw curve value at 1, whose
    // reciprocal then scales every later result so that viscousFluid(1) returns 1.
    viscousScale = 1.0f / viscousFluid(1.0f);
  }

  public ScrollAnimator(Context context) {
    horizontal = new AxisScroller(context);
    vertical = new AxisScroller(context);
  }

  public static float viscousFluid(float x) {
    x *= 8.0F;
    float f;
    if (x < 1.0F)
      f = x - (1.0F - (float) Math.exp(-x));
    else
      f = InterpolationMath.subtractMultiplyAdd(1.0F, (float) Math.exp(1.0F - x), 0.63212055F, 0.36787945F);
    return f * viscousScale;
  }

  public final boolean computeScrollOffset() {
    if (isFinished())
      return false;
    switch (mode) {
      default:
        return true;
      case 0:
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - horizontal.startTime;
        int duration = horizontal.duration;
        if (elapsed < duration) {
          // For example, 150 ms into a 300 ms scroll gives progress 0.5; if the curve returns 0.9
          // for an axis going from 0 to 200, it lands at 0 + round(0.9 * 200) = 180.
          float progress = (float) elapsed / duration;
          float interpolated;
          if (interpolator == null)
            interpolated = viscousFluid(progress);
          else
            interpolated = interpolator.getInterpolation(progress);
          horizontal.currentPosition = (horizontal.startPosition + Math.round(interpolated * (horizontal.finalPosition - horizontal.startPosition)));
          vertical.currentPosition = (vertical.startPosition + Math.round(interpolated * (vertical.finalPosition - vertical.startPosition)));
          return true;
        }
        // Past the duration both axes snap to their ends and true is still returned; the next call
        // sees isFinished and returns false.
        horizontal.currentPosition = horizontal.finalPosition;
        horizontal.finished = true;
        vertical.currentPosition = vertical.finalPosition;
        vertical.finished = true;
        return true;
      case 1:
        // fling: snap each axis to its end once it can no longer advance
        if ((!horizontal.finished) && (!horizontal.update()) && (!horizontal.continueWhenFinished())) {
          horizontal.currentPosition = horizontal.finalPosition;
          horizontal.finished = true;
        }
        if ((!vertical.finished) && (!vertical.update()) && (!vertical.continueWhenFinished())) {
          vertical.currentPosition = vertical.finalPosition;
          vertical.finished = true;
        }
        break;
    }
    return true;
  }

  /**
   * Sets mode 1, so computeScrollOffset steps each axis's fling; the vertical axis always starts
   * at position 0 with limits 0 and maxY.
   */
  public final void startScroll(int startX, int velocityX, int minX, int maxY, int overX) {
    int velocityY = 0;
    if (!isFinished()) {
      float oldVelocityX = horizontal.currentVelocity;
      // The vertical sign test passes only when the old vertical velocity is zero, so only
      // horizontal speed accumulates: an unfinished fling at 500 plus a new 300 starts at 800.
      float oldVelocityY = vertical.currentVelocity;
      // keep the running velocity when flinging again in the same direction
      if ((Math.signum((float) velocityX) == Math.signum(oldVelocityX)) && (Math.signum(0.0F) == Math.signum(oldVelocityY))) {
        velocityX = (int) (velocityX + oldVelocityX);
        velocityY = (int) (0 + oldVelocityY);
      }
    }
    mode = 1;
    horizontal.fling(startX, velocityX, minX, 2147483647, overX);
    vertical.fling(0, velocityY, 0, maxY, 0);
  }

  public final boolean isFinished() {
    return (horizontal.finished) && (vertical.finished);
  }
}

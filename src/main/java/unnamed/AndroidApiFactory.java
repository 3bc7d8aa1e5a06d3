/*
 * Static helpers that build framework window-insets animation objects, their bounds and
 * accessibility events by passing the arguments straight to the platform constructors. The noOp
 * method does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;

public abstract class AndroidApiFactory {
    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * durationMillis is passed through unchanged as the animation length in milliseconds.
     */
    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static AccessibilityEvent newAccessibilityEvent(int eventType) {
        return new AccessibilityEvent(eventType);
    }

    public static void noOp() {
    }
}

/*
 * Adapts a platform WindowInsetsAnimation to the ValueAnimation type by passing alpha, duration,
 * fraction and type-mask calls to it. Static helpers convert animation bounds into PixelInsets and
 * install an insets callback on a view through an adapter.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends ValueAnimation {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The superclass gets zeros and null, and each overridden accessor reads the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    public static PixelInsets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return PixelInsets.fromPlatformInsets(bounds.getUpperBound());
    }

    public static PixelInsets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return PixelInsets.fromPlatformInsets(bounds.getLowerBound());
    }

    public static void setAnimationCallback(InsetsAwareView view, final InsetsCallback callback) {
        // The adapter wraps the callback so the view's inset animation events reach it.
        view.setWindowInsetsAnimationCallback(new InsetsAnimationCallbackAdapter(callback));
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}

/*
 * Maps animation progress to a cubic ease-out curve.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Motion of the fortune wheel's spin: fast at the start, slowing down smoothly to a stop.
 */
public final class SpinInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        // Computes 1 - (1 - t)^3: it starts at three times linear speed and ends with zero slope;
        // t = 0.5 gives 0.875.
        return 1f - rest * rest * rest;
    }
}

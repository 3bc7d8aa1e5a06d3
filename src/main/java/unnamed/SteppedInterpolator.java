package unnamed;

import android.animation.TimeInterpolator;

/**
 * Interpolates using a set of time slabs, each with its own discrete step size.
 */
public final class SteppedInterpolator implements TimeInterpolator {
    
    public int[] stepSizes;
    
    public int stepCount;
    
    public int totalSteps;

    @Override
    public float getInterpolation(float input) {
        // Maps the input to the nearest whole step out of totalSteps.
        int step = (int)(input * totalSteps + 0.5f);
        int slab = 0;
        int steps = stepCount;
        int[] sz = stepSizes;
        // Subtracts slab sizes until the step lands inside a slab; each slab covers an equal
        // 1/stepCount share of the output.
        while (slab < steps && step >= sz[slab]) {
            step -= sz[slab++];
        }
        // Beyond the last slab the remaining offset is dropped, so the output stays exactly 1.
        float off = slab < steps ? (float)step / totalSteps : 0f;
        // With sizes {2,2} and totalSteps 4, input 0.75 gives step 3, which lands in slab 1 with 1
        // left over: 0.5 + 0.25 = 0.75.
        return (float)slab / steps + off;
    }
}

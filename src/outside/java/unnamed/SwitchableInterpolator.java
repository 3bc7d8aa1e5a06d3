/*
 * Delegates interpolation to an active curve, which so far is always the one MotionCurve created
 * in the constructor. setRange reconfigures that curve for a start and end value, and
 * getInterpolation and getValue forward to it.
 */
package unnamed;

public final class SwitchableInterpolator extends ValueInterpolator {
    public final MotionCurve mainInterpolator;
    public TimeInterpolator2 activeInterpolator;
    public InterpolatorConfig interpolator;
    public SwitchableInterpolator() {
        MotionCurve curve = new MotionCurve();
        curve.reversed = false;
        this.mainInterpolator = curve;
        this.activeInterpolator = curve;
    }

    public final void setRange(float f, float f2, float f3, float f4, float f5, float f6) {
        this.activeInterpolator = this.mainInterpolator;
        MotionCurve curve = this.mainInterpolator;
        curve.start = f;
        boolean z = false;
        // A start above the end reverses the curve, negates the third argument and passes the
        // distance as a positive number. Example: start 10 and end 4 pass -f3 and 6.
        if (f > f2) {
            z = true;
        }
        curve.reversed = z;
        if (z) {
            curve.configure(-f3, f - f2, f5, f6, f4);
        } else {
            curve.configure(f3, f2 - f, f5, f6, f4);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return this.activeInterpolator.getInterpolation(f);
    }

    @Override
    public final float getValue() {
        return this.activeInterpolator.getFactor();
    }
}

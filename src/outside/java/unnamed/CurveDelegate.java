/*
 * Forwards transform and inverseTransform to curve, which must be set first or either call throws
 * NullPointerException.
 */
package unnamed;

public final class CurveDelegate extends CurveFunction {
	public Curve curve;

	@Override
	public final double transform(double x10) {
		return curve.transform(x10);
	}

	@Override
	public final double inverseTransform(double x10) {
		return curve.inverseTransform(x10);
	}
}

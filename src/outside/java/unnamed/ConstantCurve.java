/*
 * Curve that returns the same stored values at every point. Evaluation copies or reads values, and
 * every derivative is zero.
 */
package unnamed;

/**
 * The degenerate case, when the curve is actually just a single value.
 */
public final class ConstantCurve extends BundleUtil {

  public double constantValue;
  public double[] values;

  @Override
  public double valueAt(double x) {
    // x is ignored. The result comes from values[0], not from constantValue, so values must be
    // non-empty.
    return values[0];
  }

  @Override
  public void fillFloats(double t, float[] v) {
    // v must hold at least values.length entries. Each double is narrowed to float.
    for (int i = 0; i < values.length; i++) {
      v[i] = (float) values[i];
    }
  }

  @Override
  public void copyValues(double[] dest, double t) {
    System.arraycopy(values, 0, dest, 0, values.length);
  }

  @Override
  public void derivativeParams(double[] dest, double x) {
    for (int i = 0; i < values.length; i++) {
      dest[i] = 0;
    }
  }

  @Override
  public double[] getParams() {
    return new double[] {constantValue};
  }

  @Override
  public double derivative(double v) {
    return 0;
  }
}

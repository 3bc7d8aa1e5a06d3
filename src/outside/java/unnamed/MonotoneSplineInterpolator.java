/*
 * Piecewise cubic Hermite interpolation of one or more value columns over sorted sample positions.
 * The constructor derives limited per-sample tangents once. The evaluation methods find the
 * segment containing x and evaluate the Hermite polynomial or its slope there. Outside the sample
 * range, value and the interpolate methods extrapolate linearly from the end sample using its
 * slope.
 */
package unnamed;

import java.lang.reflect.Array;

public final class MonotoneSplineInterpolator extends CurveBase {
    public final double[] slopes;
    /**
     * Sample positions, stored without copying; they must strictly increase, since segment widths
     * are used as divisors.
     */
    public final double[] xs;
    public final double[][] ys;
    public final double[][] tangents;

    /**
     * Needs at least two samples, because xs.length - 2 is indexed, and every row of ys must be as
     * long as ys[0].
     */
    public MonotoneSplineInterpolator(double[] dArr, double[][] dArr2) {
        int length = dArr.length;
        int length2 = dArr2[0].length;
        this.slopes = new double[length2];
        int i15 = length - 1;
        double[][] dArr3 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, i15, length2);
        double[][] dArr4 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, length, length2);
        // For each column, the first tangent is the first secant, interior tangents average the
        // secants on either side, and the last tangent is the last secant.
        for (int i16 = 0; i16 < length2; i16++) {
            for (int i17 = 0; i17 < i15; i17++) {
                int i18 = i17 + 1;
                double d15 = dArr[i18] - dArr[i17];
                dArr3[i17][i16] = (dArr2[i18][i16] - dArr2[i17][i16]) / d15;
                if (i17 == 0) {
                    dArr4[i17][i16] = dArr3[i17][i16];
                } else {
                    dArr4[i17][i16] = (dArr3[i17 - 1][i16] + dArr3[i17][i16]) * 0.5d;
                }
            }
            dArr4[i15][i16] = dArr3[length - 2][i16];
        }
        // Segments are visited left to right, so a rescaled right tangent of one segment is what
        // the next segment reads as its left tangent.
        for (int i18 = 0; i18 < i15; i18++) {
            for (int i19 = 0; i19 < length2; i19++) {
                double d16 = dArr3[i18][i19];
                // A flat segment forces both its end tangents to zero. Example: xs {0,1,2} and ys
                // {0,10,10} give secants 10 and 0 and initial tangents {10,5,0}; segment 0 has
                // ratios 1 and 0.5 and is kept, segment 1 is flat, so the tangents end as
                // {10,0,0}.
                if (d16 == 0.0d) {
                    dArr4[i18][i19] = 0.0d;
                    dArr4[i18 + 1][i19] = 0.0d;
                } else {
                    double d17 = dArr4[i18][i19] / d16;
                    int i25 = i18 + 1;
                    double d18 = dArr4[i25][i19] / d16;
                    double hypot = Math.hypot(d17, d18);
                    // Limit the tangents so the curve stays monotone
                    if (hypot > 9.0d) {
                        // Both ratios are rescaled to length 3 along their direction. ys {0,1,21}
                        // on xs {0,1,2} give ratios 1 and 10.5, a hypot of about 10.55 and a
                        // factor of about 0.284, so the tangents become about 0.28 and 2.99.
                        double d19 = 3.0d / hypot;
                        dArr4[i18][i19] = d17 * d19 * dArr3[i18][i19];
                        dArr4[i25][i19] = d19 * d18 * dArr3[i18][i19];
                    }
                }
            }
        }
        this.xs = dArr;
        this.ys = dArr2;
        this.tangents = dArr4;
    }

    // Derivative of the cubic Hermite segment, scaled by the segment width
    public static double cubicDerivative(double d15, double d16, double d17, double d18, double d19, double d25) {
        // Arguments are segment width h, position t in [0,1], end values y0 and y1, and end
        // tangents m0 and m1. The result is d/dt of the Hermite polynomial, so callers divide by h
        // to get the slope in x.
        double d26 = d16 * d16;
        double d27 = d16 * 6.0d;
        double d28 = 3.0d * d15;
        return d15 * d19 + (d28 * d19 * d26 + (d28 * d25 * d26 + (6.0d * d26 * d17 + (d27 * d18 + -6.0d * d26 * d18) - d27 * d17))
                - 2.0d * d15 * d25 * d16 - 4.0d * d15 * d19 * d16);
    }

    // Value of the cubic Hermite segment at the normalised position
    public static double cubicValue(double d15, double d16, double d17, double d18, double d19, double d25) {
        // Evaluates y0(2t^3 - 3t^2 + 1) + y1(3t^2 - 2t^3) + h*m0(t^3 - 2t^2 + t) + h*m1(t^3 -
        // t^2); t = 0 gives y0 and t = 1 gives y1.
        double d26 = d16 * d16;
        double d27 = d26 * d16;
        double d28 = 3.0d * d26;
        double d29 = d15 * d25;
        double d30 = d15 * d19;
        return d30 * d16 + (d27 * d30 + (d29 * d27 + (d27 * 2.0d * d17 + (d28 * d18 + -2.0d * d27 * d18) - d28 * d17 + d17)) - d29 * d26
                - d15 * 2.0d * d19 * d26);
    }

    @Override // unnamed.CurveBase
    public final double derivative(double d15) {
        int length = this.xs.length;
        double[] dArr2 = this.xs;
        // x is clamped into the sample range, so beyond either end the slope at the nearest end
        // sample is returned; because of the <= test, an interior sample belongs to the segment on
        // its left.
        if (d15 < dArr2[0]) {
            d15 = dArr2[0];
        } else {
            double d16 = dArr2[length - 1];
            if (d15 >= d16) {
                d15 = d16;
            }
        }
        for (int i15 = 0; i15 < length - 1; i15++) {
            int i16 = i15 + 1;
            if (d15 <= this.xs[i16]) {
                double[] dArr3 = this.xs;
                double d18 = dArr3[i16] - dArr3[i15];
                return cubicDerivative(d18, (d15 - dArr3[i15]) / d18, this.ys[i15][0], this.ys[i16][0], this.tangents[i15][0], this.tangents[i16][0]) / d18;
            }
        }
        return 0.0d;
    }

    @Override // unnamed.CurveBase
    public final void derivatives(double[] dArr, double d15) {
        // Same as derivative for every column, writing dArr[j]; if no segment matches, for example
        // for NaN, dArr is left as it was.
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        double[] dArr3 = this.xs;
        if (d15 <= dArr3[0]) {
            d15 = dArr3[0];
        } else {
            double d16 = dArr3[length - 1];
            if (d15 >= d16) {
                d15 = d16;
            }
        }
        for (int i15 = 0; i15 < length - 1; i15++) {
            int i16 = i15 + 1;
            if (d15 <= this.xs[i16]) {
                double[] dArr4 = this.xs;
                double d17 = dArr4[i16] - dArr4[i15];
                double d18 = d15 - dArr4[i15];
                double d19 = d18 / d17;
                for (int i17 = 0; i17 < length2; i17++) {
                    dArr[i17] = cubicDerivative(d17, d19, this.ys[i15][i17], this.ys[i16][i17], this.tangents[i15][i17], this.tangents[i16][i17]) / d17;
                }
                return;
            }
        }
    }

    @Override // unnamed.CurveBase
    public final double[] getXs() {
        return this.xs;
    }

    @Override // unnamed.CurveBase
    public final void interpolateDouble(double[] dArr, double d15) {
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        double[] dArr3 = this.xs;
        // Left of the range, each column is ys[0] plus (x - xs[0]) times its slope at xs[0]; with
        // the example tangents {10,0,0}, x = -1 gives -10.
        if (d15 <= dArr3[0]) {
            // Linear extrapolation before the first point
            derivatives(this.slopes, dArr3[0]);
            for (int i15 = 0; i15 < length2; i15++) {
                dArr[i15] = ((d15 - this.xs[0]) * this.slopes[i15]) + this.ys[0][i15];
            }
        } else {
            int i19 = length - 1;
            double d16 = dArr3[i19];
            if (d15 < d16) {
                for (int i15 = 0; i15 < length - 1; i15++) {
                    // An exact sample hit copies that row, and the following segment test then
                    // evaluates t = 0, which yields the same values.
                    if (d15 == this.xs[i15]) {
                        for (int i16 = 0; i16 < length2; i16++) {
                            dArr[i16] = this.ys[i15][i16];
                        }
                    }
                    int i17 = i15 + 1;
                    if (d15 < this.xs[i17]) {
                        double[] dArr4 = this.xs;
                        double d17 = dArr4[i17] - dArr4[i15];
                        double d18 = d15 - dArr4[i15];
                        double d19 = d18 / d17;
                        for (int i18 = 0; i18 < length2; i18++) {
                            // Example with xs {0,1,2}, ys {0,10,10} and tangents {10,0,0}: x = 0.5
                            // gives t = 0.5, so the result is 10 x 0.5 + 10 x 0.125 = 6.25.
                            dArr[i18] = cubicValue(d17, d19, this.ys[i15][i18], this.ys[i17][i18], this.tangents[i15][i18], this.tangents[i17][i18]);
                        }
                        return;
                    }
                }
                return;
            }
            // Linear extrapolation after the last point
            derivatives(this.slopes, d16);
            for (int i15 = 0; i15 < length2; i15++) {
                dArr[i15] = ((d15 - this.xs[i19]) * this.slopes[i15]) + this.ys[i19][i15];
            }
        }
    }

    @Override // unnamed.CurveBase
    public final void interpolateFloat(double d15, float[] fArr) {
        // Float-output twin of interpolateDouble with the arguments in the opposite order (x
        // first, then the output array); results are computed in double and cast per column.
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        double[] dArr2 = this.xs;
        if (d15 <= dArr2[0]) {
            // Linear extrapolation before the first point
            derivatives(this.slopes, dArr2[0]);
            for (int i15 = 0; i15 < length2; i15++) {
                fArr[i15] = (float) (((d15 - this.xs[0]) * this.slopes[i15]) + this.ys[0][i15]);
            }
        } else {
            int i19 = length - 1;
            double d16 = dArr2[i19];
            if (d15 < d16) {
                for (int i15 = 0; i15 < length - 1; i15++) {
                    if (d15 == this.xs[i15]) {
                        for (int i16 = 0; i16 < length2; i16++) {
                            fArr[i16] = (float) this.ys[i15][i16];
                        }
                    }
                    int i17 = i15 + 1;
                    if (d15 < this.xs[i17]) {
                        double[] dArr3 = this.xs;
                        double d17 = dArr3[i17] - dArr3[i15];
                        double d18 = d15 - dArr3[i15];
                        double d19 = d18 / d17;
                        for (int i18 = 0; i18 < length2; i18++) {
                            fArr[i18] = (float) cubicValue(d17, d19, this.ys[i15][i18], this.ys[i17][i18], this.tangents[i15][i18], this.tangents[i17][i18]);
                        }
                        return;
                    }
                }
                return;
            }
            // Linear extrapolation after the last point
            derivatives(this.slopes, d16);
            for (int i15 = 0; i15 < length2; i15++) {
                fArr[i15] = (float) (((d15 - this.xs[i19]) * this.slopes[i15]) + this.ys[i19][i15]);
            }
        }
    }

    @Override // unnamed.CurveBase
    public final double value(double d15) {
        int length = this.xs.length;
        // Single-column shortcut that reads only column 0 of ys and tangents; it extrapolates
        // through derivative rather than the slopes buffer, so it does not touch that shared
        // field.
        if (d15 <= this.xs[0]) {
            return ((d15 - this.xs[0]) * derivative(this.xs[0])) + this.ys[0][0];
        }
        double[] dArr = this.xs;
        int i15 = length - 1;
        if (d15 >= dArr[i15]) {
            return ((d15 - dArr[i15]) * derivative(dArr[i15])) + this.ys[i15][0];
        }
        for (int i16 = 0; i16 < i15; i16++) {
            if (d15 == this.xs[i16]) {
                return this.ys[i16][0];
            }
            int i17 = i16 + 1;
            double[] dArr2 = this.xs;
            if (d15 < dArr2[i17]) {
                double d16 = dArr2[i17] - dArr2[i16];
                return cubicValue(d16, (d15 - dArr2[i16]) / d16, this.ys[i16][0], this.ys[i17][0], this.tangents[i16][0], this.tangents[i17][0]);
            }
        }
        return 0;
    }
}

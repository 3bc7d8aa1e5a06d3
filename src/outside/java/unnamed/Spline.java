/*
 * Piecewise-linear curve through sample points xs, each with a row of values in ys. Queries
 * between samples blend the two neighbouring rows by their fractional position. Queries at or
 * beyond either end extend the first or last segment in a straight line, using slopes from slopeAt
 * or slopesAt. xs must be ascending with at least two points, and slopes is scratch space that
 * needs one slot per value column.
 */
package unnamed;

public final class Spline extends CurveBase {
    public double[] xs;
    public double[][] ys;
    public double[] slopes;

    @Override // unnamed.CurveBase
    public final double slopeAt(double d) {
        double d2;
        double[] dArr = this.xs;
        int length = dArr.length;
        double d3 = dArr[0];
        if (!(d < d3)) {
            d2 = dArr[length - 1];
            if (!(d >= d2)) {
                d2 = d;
            }
        } else {
            d2 = d3;
        }
        for (int i = 0; i < length - 1; i++) {
            if (d2 <= this.xs[i + 1]) {
                double d4 = dArr[i + 1] - dArr[i];
                double[][] dArr2 = this.ys;
                return (dArr2[i + 1][0] - dArr2[i][0]) / d4;
            }
        }
        // Reached only if no segment's right end reaches the clamped d, which cannot happen for
        // ascending xs.
        return 0.0d;
    }

    @Override // unnamed.CurveBase
    public final void slopesAt(double[] dArr, double d) {
        double d2;
        double[] dArr2 = this.xs;
        int length = dArr2.length;
        double[][] dArr3 = this.ys;
        int length2 = dArr3[0].length;
        double d3 = dArr2[0];
        if (d <= d3) {
            d2 = dArr2[0];
        } else {
            d2 = dArr2[length - 1];
            if (!(d >= d2)) {
                d2 = d;
            }
        }
        for (int i = 0; i < length - 1; i++) {
            if (d2 <= this.xs[i + 1]) {
                double d4 = dArr2[i + 1] - dArr2[i];
                for (int i2 = 0; i2 < length2; i2++) {
                    dArr[i2] = (dArr3[i + 1][i2] - dArr3[i][i2]) / d4;
                }
                return;
            }
        }
    }

    @Override // unnamed.CurveBase
    public final double[] getTimePoints() {
        return this.xs;
    }

    @Override // unnamed.CurveBase
    public final double positionAt(double d) {
        double d2;
        double[][] dArr = this.ys;
        double[] dArr2 = this.xs;
        int length = dArr2.length;
        double d3 = dArr2[0];
        if (d <= d3) {
            d2 = dArr[0][0];
            // From here d holds the offset from the end point and d3 holds the slope there, which
            // the final line combines as slope * offset + end value.
            d -= d3;
            d3 = slopeAt(d3);
        } else {
            int i = length - 1;
            d3 = dArr2[i];
            if (d >= d3) {
                d2 = dArr[i][0];
                d -= d3;
                d3 = slopeAt(d3);
            } else {
                for (int i2 = 0; i2 < length - 1; i2++) {
                    if (d == dArr2[i2]) {
                        return dArr[i2][0];
                    }
                    if (d < dArr2[i2 + 1]) {
                        // Fraction of the way from xs[i2] to xs[i2 + 1], between 0 and 1, used to
                        // weight the two neighbouring samples.
                        double d4 = (d - dArr2[i2]) / (dArr2[i2 + 1] - dArr2[i2]);
                        return (dArr[i2 + 1][0] * d4) + (dArr[i2][0] * (1.0d - d4));
                    }
                }
                return 0.0d;
            }
        }
        return (d3 * d) + d2;
    }

    @Override // unnamed.CurveBase
    public final void fillFloatPositions(double d, float[] fArr) {
        double[] dArr = this.slopes;
        double[] dArr2 = this.xs;
        int length = dArr2.length;
        double[][] dArr3 = this.ys;
        int length2 = dArr3[0].length;
        double d2 = dArr2[0];
        if (d <= d2) {
            slopesAt(dArr, d2);
            for (int i = 0; i < length2; i++) {
                fArr[i] = (float) (((d - this.xs[0]) * dArr[i]) + dArr3[0][i]);
            }
            return;
        }
        int i2 = length - 1;
        double d3 = dArr2[i2];
        if (d >= d3) {
            slopesAt(dArr, d3);
            for (int i3 = 0; i3 < length2; i3++) {
                fArr[i3] = (float) (((d - this.xs[i2]) * dArr[i3]) + dArr3[i2][i3]);
            }
            return;
        }
        for (int i4 = 0; i4 < length - 1; i4++) {
            // An exact hit fills the sample row; the check below still interpolates over the same
            // segment, with fraction 0 giving the same values.
            if (d == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    fArr[i5] = (float) dArr3[i4][i5];
                }
            }
            double[] dArr4 = this.xs;
            if (d < dArr4[i4 + 1]) {
                double d4 = (d - dArr4[i4]) / (dArr4[i4 + 1] - dArr4[i4]);
                for (int i6 = 0; i6 < length2; i6++) {
                    fArr[i6] = (float) ((dArr3[i4][i6] * (1.0d - d4)) + (dArr3[i4 + 1][i6] * d4));
                }
                return;
            }
        }
    }

    @Override // unnamed.CurveBase
    public final void fillPositions(double[] dArr, double d) {
        double[] dArr2 = this.slopes;
        double[] dArr3 = this.xs;
        int length = dArr3.length;
        double[][] dArr4 = this.ys;
        int length2 = dArr4[0].length;
        double d2 = dArr3[0];
        if (d <= d2) {
            slopesAt(dArr2, d2);
            for (int i = 0; i < length2; i++) {
                dArr[i] = ((d - this.xs[0]) * dArr2[i]) + dArr4[0][i];
            }
            return;
        }
        int i2 = length - 1;
        double d3 = dArr3[i2];
        if (d >= d3) {
            slopesAt(dArr2, d3);
            for (int i3 = 0; i3 < length2; i3++) {
                dArr[i3] = ((d - this.xs[i2]) * dArr2[i3]) + dArr4[i2][i3];
            }
            return;
        }
        for (int i4 = 0; i4 < length - 1; i4++) {
            if (d == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    dArr[i5] = dArr4[i4][i5];
                }
            }
            double[] dArr5 = this.xs;
            if (d < dArr5[i4 + 1]) {
                double d4 = (d - dArr5[i4]) / (dArr5[i4 + 1] - dArr5[i4]);
                for (int i6 = 0; i6 < length2; i6++) {
                    dArr[i6] = (dArr4[i4 + 1][i6] * d4) + (dArr4[i4][i6] * (1.0d - d4));
                }
                return;
            }
        }
    }
}

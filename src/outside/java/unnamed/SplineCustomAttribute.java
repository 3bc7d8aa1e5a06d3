/*
 * Interpolates a custom view attribute that holds several values across keyed frames. buildSpline
 * turns keyedValues into a curve, and applyToView samples that curve at t and writes the values to
 * the view through the first frame. buildSpline must run before applyToView, because it creates
 * both curve and tempValues.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class SplineCustomAttribute extends ValueSpline {
    public SparseArray keyedValues;

    public float[] tempValues;

    @Override
    public final void setPoint(float position, int size) {
        // Points come only from keyedValues, so setting a single point is rejected.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyToView(View mView, float t) {
        curve.interpolate(t, tempValues);
        ViewAttributes.setViewValues(
                (SplineKeyframe) keyedValues.valueAt(0),
                mView, tempValues);
    }

    @Override
    public final void buildSpline(int size) {
        SparseArray keys = keyedValues;
        int i = keys.size();
        int attValuesSize = ((SplineKeyframe) keys.valueAt(0)).
                getValueCount();
        double[] t = new double[i];
        tempValues = new float[attValuesSize];
        double[][] values = new double[i][attValuesSize];
        for (int counter = 0; counter < i; counter++) {
            int key = keys.keyAt(counter);
            SplineKeyframe persist_in_db =
                    (SplineKeyframe) keys.valueAt(counter);
            // Keys are percentages scaled to fractions, so key 25 gives t = 0.25.
            t[counter] = key * 0.01;
            // tempValues serves as scratch space here: each frame's values are copied into its
            // row, and the row width comes from the first frame's value count.
            persist_in_db.fillValues(tempValues);
            for (int j = 0; j < tempValues.length; j++) {
                values[counter][j] = tempValues[j];
            }
        }

        curve = CurveBase.create(size, t, values);
    }
}

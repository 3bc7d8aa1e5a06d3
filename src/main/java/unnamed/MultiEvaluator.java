package unnamed;

import android.animation.TypeEvaluator;

/**
 * TypeEvaluator for arrays of {@link PathSegment} instances (type 0) or float arrays (any other type).
 */
public final class MultiEvaluator implements TypeEvaluator {

    public final int type;
    public Object cachedResult;

    public MultiEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (this.type) {
            case 0:
                PathSegment[] start2 = (PathSegment[]) startValue;
                PathSegment[] end2 = (PathSegment[]) endValue;
                if (!Preconditions3.areCompatible(start2, end2)) {
                    throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
                }
                if (!Preconditions3.areCompatible((PathSegment[]) this.cachedResult, start2)) {
                    this.cachedResult = Preconditions3.copyNodes(start2);
                }
                for (int i = 0; i < start2.length; i++) {
                    PathSegment startNode = start2[i];
                    PathSegment endNode = end2[i];
                    PathSegment result = ((PathSegment[]) this.cachedResult)[i];
                    result.getClass();
                    result.type = startNode.type;
                    int j = 0;
                    while (true) {
                        float[] startParams = startNode.params;
                        if (j >= startParams.length) {
                            break;
                        }
                        float[] resultParams = result.params;
                        resultParams[j] = (startParams[j] * (1.0f - fraction)) + (endNode.params[j] * fraction);
                        j++;
                    }
                }
                return (PathSegment[]) this.cachedResult;
            default:
                float[] start = (float[]) startValue;
                float[] end = (float[]) endValue;
                float[] result2 = (float[]) this.cachedResult;
                if (result2 == null) {
                    result2 = new float[start.length];
                }
                for (int i2 = 0; i2 < result2.length; i2++) {
                    result2[i2] = MathHelper.interpolate(end[i2], start[i2], fraction, start[i2]);
                }
                return result2;
        }
    }

}

/*
 * Blends two animation values at a given fraction, with the type fixed at construction deciding
 * how the values are read: 0 for path segment arrays, anything else for float arrays. The path
 * case writes into a cached array of segments and returns that same array, so successive frames
 * reuse one set of objects instead of allocating new ones.
 */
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
                PathSegment[] startNodes = (PathSegment[]) startValue;
                PathSegment[] endNodes = (PathSegment[]) endValue;
                if (!Preconditions3.areCompatible(startNodes, endNodes)) {
                    throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
                }
                // The cache is rebuilt as a copy of the start nodes only when its shape stops
                // matching, so later frames with the same shape write into the existing segments.
                if (!Preconditions3.areCompatible((PathSegment[]) this.cachedResult, startNodes)) {
                    this.cachedResult = Preconditions3.copyNodes(startNodes);
                }
                for (int i = 0; i < startNodes.length; i++) {
                    PathSegment startNode = startNodes[i];
                    PathSegment endNode = endNodes[i];
                    PathSegment result = ((PathSegment[]) this.cachedResult)[i];
                    result.getClass();
                    // Each result segment takes its type from the start segment, and its params
                    // are blended one by one across the length of the start segment's params.
                    result.type = startNode.type;
                    int j = 0;
                    while (true) {
                        float[] startParams = startNode.params;
                        if (j >= startParams.length) {
                            break;
                        }
                        float[] resultParams = result.params;
                        // Linear blend: with fraction 0.25, a start of 2 and an end of 6 this
                        // gives 2*0.75 + 6*0.25 = 3.
                        resultParams[j] = (startParams[j] * (1.0f - fraction)) + (endNode.params[j] * fraction);
                        j++;
                    }
                }
                return (PathSegment[]) this.cachedResult;
            default:
                float[] start = (float[]) startValue;
                float[] end = (float[]) endValue;
                float[] interpolated = (float[]) this.cachedResult;
                if (interpolated == null) {
                    interpolated = new float[start.length];
                }
                for (int i = 0; i < interpolated.length; i++) {
                    interpolated[i] = MathHelper.interpolate(end[i], start[i], fraction, start[i]);
                }
                return interpolated;
        }
    }

}

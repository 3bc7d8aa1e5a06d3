/*
 * Keeps the frame count, checked to be positive, and leaves posing and property ids to subclasses.
 * getCurvePercent ignores frameIndex.
 */
package unnamed;

/**
 * Base of a skeleton timeline whose frames are eased by a curve. apply poses the skeleton at a
 * time of the animation; getPropertyId names the property the timeline drives, so two timelines
 * of one property can be told apart.
 */
public abstract class CurveKeyframes {
    public final int frameCount;

    public CurveKeyframes(int frameCount) {
        if (frameCount <= 0) {
            throw new IllegalArgumentException("frameCount must be > 0: " + frameCount);
        }
        this.frameCount = frameCount;
    }

    public abstract int getPropertyId();

    public abstract void apply(MeshData skeleton, float lastTime, float time, ObjectArrayHolder events, float alpha,
            int blend, int direction);

    /**
     * The eased share of the way from the frame to the next one. The frames of these timelines
     * run linearly, so the share passes as it is, held within 0 to 1.
     */
    public float getCurvePercent(float percent, int frameIndex) {
        if (percent < 0f) {
            return 0f;
        }
        // For example, 1.4 gives 1, 0.25 stays 0.25, and -0.1 already gave 0 above. NaN fails the
        // test above and comes back as NaN.
        return Math.min(percent, 1f);
    }
}

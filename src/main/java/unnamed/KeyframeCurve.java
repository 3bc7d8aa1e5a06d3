/*
 * Abstract timeline that stores the frame data and leaves the work to subclasses: apply forwards
 * every argument to applyKeyframes, and getPropertyId returns whatever getType returns.
 */
package unnamed;

/**
 * Base of a skeleton timeline that keys one value of one constraint: frames holds time and value
 * pairs, and each segment between two frames is eased like the other curve timelines.
 */
public abstract class KeyframeCurve extends CurveKeyframes {
    /** The constraint, in the skeleton's entries, that this timeline drives. */
    public final int index;
    public final float[] frames;

    public KeyframeCurve(int frameCount, int index) {
        super(frameCount);
        this.index = index;
        // Two floats per frame, so frame i has its time at 2i and its value at 2i+1; for example,
        // 3 frames need 6 slots.
        this.frames = new float[frameCount * 2];
    }

    public float curvePercent(float percent, int segment) {
        // Public wrapper over the inherited getCurvePercent, which eases percent within the given
        // segment.
        return getCurvePercent(percent, segment);
    }

    public abstract void applyKeyframes(MeshData skeleton, float lastTime, float time, ObjectArrayHolder events,
            float alpha, int blend, int direction);

    public abstract int getType();

    @Override
    public int getPropertyId() {
        return getType();
    }

    @Override
    public void apply(MeshData skeleton, float lastTime, float time, ObjectArrayHolder events, float alpha,
            int blend, int direction) {
        applyKeyframes(skeleton, lastTime, time, events, alpha, blend, direction);
    }
}

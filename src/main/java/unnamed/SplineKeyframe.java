/*
 * Animates one constraint's mix value from keyframes stored as (time, value) pairs. The curve
 * looks up its constraint in meshData by index and works out a target mix for the given time.
 * Before the first keyframe, the blend mode picks the behaviour. From the first keyframe on, the
 * target is found by bracketing keyframes or by taking the last value, then blended into the mix
 * by alpha, starting from either the default or the current mix.
 */
package unnamed;

public final class SplineKeyframe extends KeyframeCurve {
    public SplineKeyframe(int frameCount, int constraintIndex) {
        super(frameCount, constraintIndex);
    }

    @Override // unnamed.KeyframeCurve
    public final void applyKeyframes(MeshData meshData, float lastTime, float time, ObjectArrayHolder events, float alpha, int blend, int direction) {
        float value;
        ConstraintMix animStore = (ConstraintMix) meshData.entries.get(this.index);
        float[] frames = this.frames;
        // Before the first keyframe, mode 0 snaps to the default mix, mode 1 eases from the
        // current mix toward it by alpha, and other modes change nothing.
        if (time < frames[0]) {
            switch (JsonUtils.ordinal(blend)) {
                case 0:
                    animStore.mix = animStore.data.defaultMix;
                    return;
                case 1: {
                    float mix = animStore.mix;
                    animStore.mix = MathHelper.interpolate(animStore.data.defaultMix, mix, alpha, mix);
                    return;
                }
                default:
                    return;
            }
        } else {
            // frames[length - 2] is the last keyframe's time. At or past it, the last stored value
            // is used without a search.
            if (time >= frames[frames.length - 2]) {
                value = frames[frames.length - 1];
            } else {
                // The reads below treat frame as the index of the next keyframe's time, with the
                // previous pair at frame - 2 and frame - 1. Example: previous key at time 1, next
                // at 3, time 2 gives 1 - (2 - 3)/(1 - 3) = 0.5, which is then passed through the
                // curve for segment frame/2 - 1.
                int frame = ThresholdSearch.binarySearch(frames, time, 2);
                float prevValue = frames[frame - 1];
                float frameTime = frames[frame];
                float percent = curvePercent(1.0f - (time - frameTime) / (frames[frame - 2] - frameTime), (frame / 2) - 1);
                value = MathHelper.interpolate(frames[frame + 1], prevValue, percent, prevValue);
            }
            // Blend 1 starts from the constraint's default mix; every other blend value starts
            // from the current mix.
            if (blend == 1) {
                float defaultMix = animStore.data.defaultMix;
                animStore.mix = MathHelper.interpolate(value, defaultMix, alpha, defaultMix);
                return;
            }
            float current = animStore.mix;
            animStore.mix = MathHelper.interpolate(value, current, alpha, current);
        }
    }

    // type code 12 in the high byte, plus the index
    @Override // unnamed.KeyframeCurve
    public final int getType() {
        return 201326592 + this.index;
    }
}

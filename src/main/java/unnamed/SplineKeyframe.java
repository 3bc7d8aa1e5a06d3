package unnamed;

/**
 * Keyframe timeline that drives the mix value. Frames are stored as pairs of time and value, so a
 * frame index moves in steps of 2.
 */
public final class SplineKeyframe extends KeyframeCurve {
    public SplineKeyframe(int i, int i2) {
        super(i, i2);
    }

    @Override // unnamed.KeyframeCurve
    public final void applyKeyframes(MeshData meshData, float f, float f2, ObjectArrayHolder wrapperList, float f3, int i, int i2) {
        float f4;
        ConstraintMix animStore = (ConstraintMix) meshData.entries.get(this.index);
        float[] frames = this.frames;
        // Before the first keyframe, mode 0 snaps to the default mix, mode 1 eases from the
        // current mix toward it by f3, and other modes change nothing.
        if (f2 < frames[0]) {
            switch (JsonUtils.ordinal(i)) {
                case 0:
                    animStore.mix = animStore.data.defaultMix;
                    return;
                case 1: {
                    float mix = animStore.mix;
                    animStore.mix = MathHelper.interpolate(animStore.data.defaultMix, mix, f3, mix);
                    return;
                }
                default:
                    return;
            }
        } else {
            // At or after the last keyframe time, the last value is held without interpolating.
            if (f2 >= frames[frames.length - 2]) {
                f4 = frames[frames.length - 1];
            } else {
                int frame = ThresholdSearch.binarySearch(frames, f2, 2);
                float f5 = frames[frame - 1];
                float f6 = frames[frame];
                // This is the fraction of time through the segment between the previous and next
                // keyframes, shaped by that segment's curve. (frame/2)-1 is the curve index of the
                // segment.
                float percent = curvePercent(1.0f - (f2 - f6) / (frames[frame - 2] - f6), (frame / 2) - 1);
                f4 = MathHelper.interpolate(frames[frame + 1], f5, percent, f5);
            }
            // Mode 1 blends from the default mix; any other mode blends from the current mix.
            if (i == 1) {
                float f7 = animStore.data.defaultMix;
                animStore.mix = MathHelper.interpolate(f4, f7, f3, f7);
                return;
            }
            float f8 = animStore.mix;
            animStore.mix = MathHelper.interpolate(f4, f8, f3, f8);
        }
    }

    // type code 12 in the high byte, plus the index
    @Override // unnamed.KeyframeCurve
    public final int getType() {
        // 201326592 is 12 << 24.
        return 201326592 + this.index;
    }
}

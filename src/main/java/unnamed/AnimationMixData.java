/*
 * Mix times are keyed by the two animation names, so animations with equal names share an entry.
 * Order matters: from A to B and from B to A are separate entries.
 */
package unnamed;

import java.util.HashMap;

/**
 * The crossfade times between a skeleton's animations: set per pair of animations, else
 * defaultMix (seconds).
 */
public final class AnimationMixData {
    public final EventBuilder skeletonData;
    public float defaultMix;
    private final HashMap<String, Float> mixes = new HashMap<>();

    public AnimationMixData(EventBuilder skeletonData) {
        if (skeletonData == null) {
            throw new IllegalArgumentException("skeletonData cannot be null.");
        }
        this.skeletonData = skeletonData;
    }

    public void setMix(ThresholdSearch from, ThresholdSearch to, float duration) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("from and to cannot be null.");
        }
        // The newline separator keeps pairs apart: from ab to c becomes ab, newline, c, while from
        // a to bc becomes a, newline, bc. Setting a pair again replaces its time.
        mixes.put(from.name + '\n' + to.name, duration);
    }

    /** Seconds to crossfade from one animation to the other. */
    public float getMix(ThresholdSearch from, ThresholdSearch to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("from and to cannot be null.");
        }
        Float mix = mixes.get(from.name + '\n' + to.name);
        // An unset pair reads as defaultMix, which is 0 until it is assigned.
        return mix == null ? defaultMix : mix;
    }
}

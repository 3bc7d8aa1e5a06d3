/*
 * Pairs a constraint's immutable setup with a per-instance mix. The mix starts at the setup's
 * defaultMix and can then change independently of other instances sharing the same setup.
 */
package unnamed;

/**
 * The runtime state of one skeleton constraint (an entry of MeshData.entries): how much of it is
 * applied, starting from its setup's default.
 */
public final class ConstraintMix {
    public final Setup data;
    public float mix;

    public ConstraintMix(Setup data) {
        this.data = data;
        this.mix = data.defaultMix;
    }

    /** The constraint as the skeleton data defines it. */
    public static final class Setup {
        public final float defaultMix;

        public Setup(float defaultMix) {
            this.defaultMix = defaultMix;
        }
    }
}

/*
 * Value holder for four integer sampling settings, with structural equality and a string form.
 * equals compares only the four fields; hashCode folds them by multiplying by 31 and adds the hash
 * of PlayerClock.DEFAULT, which is identical for every instance. Example: 1, 2, 3, 4 fold to
 * 31810, then 986110, before that hash is added.
 */
package unnamed

class SamplingConfig(
    val defaultColor: Int,
    val maxDimensionPx: Int,
    val minSampleStepPx: Int,
    val maxSampleStepPx: Int
) {
    /**
     * The sampling strategy is always PlayerClock.DEFAULT, so it is printed but is not a constructor
     * parameter.
     */
    override fun toString(): String {
        return "Config(defaultColor=" + defaultColor + ", maxDimensionPx=" + maxDimensionPx + ", minSampleStepPx=" + minSampleStepPx + ", maxSampleStepPx=" + maxSampleStepPx + ", samplingStrategy=" + PlayerClock.DEFAULT + ")"
    }

    override fun hashCode(): Int {
        return ((((defaultColor * 31 + maxDimensionPx) * 31 + minSampleStepPx) * 31 + maxSampleStepPx) * 31) + PlayerClock.DEFAULT.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SamplingConfig) {
            return false
        }
        return defaultColor == other.defaultColor &&
            maxDimensionPx == other.maxDimensionPx &&
            minSampleStepPx == other.minSampleStepPx &&
            maxSampleStepPx == other.maxSampleStepPx
    }
}

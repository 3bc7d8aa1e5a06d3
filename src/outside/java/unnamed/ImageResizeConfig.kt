/*
 * Holds a min and max pixel dimension together with a fixed RGB_565 bitmap config and default
 * scaling strategy. Equality and hashing cover all four fields, so equal configs can serve as map
 * or cache keys.
 */
package unnamed

import android.graphics.Bitmap

class ImageResizeConfig(
    val minDimensionPx: Int,
    val maxDimensionPx: Int,
) {
    /**
     * These two values are not constructor parameters, so every instance has the same ones. In
     * practice the two dimensions decide equality.
     */
    val bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565
    val scalingStrategy: ScalingStrategy = ScalingStrategy.DEFAULT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResizeConfig) return false

        if (bitmapConfig != other.bitmapConfig) return false
        if (minDimensionPx != other.minDimensionPx) return false
        if (maxDimensionPx != other.maxDimensionPx) return false
        if (scalingStrategy != other.scalingStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier combination over the same fields equals compares, keeping
        // hashCode consistent with equals.
        var result = bitmapConfig.hashCode()
        result = 31 * result + minDimensionPx
        result = 31 * result + maxDimensionPx
        result = 31 * result + scalingStrategy.hashCode()
        return result
    }

    override fun toString(): String {
        return "Config(bitmapConfig=$bitmapConfig, minDimensionPx=$minDimensionPx, maxDimensionPx=$maxDimensionPx, scalingStrategy=$scalingStrategy)"
    }
}

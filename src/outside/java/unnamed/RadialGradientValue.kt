/*
 * Holds a radial gradient's two centers, optional color stops or color list, and radius. matches
 * compares two gradients by the values their expressions resolve to, checking center, stops,
 * colors and radius in turn and returning false at the first difference. The current gradient is
 * evaluated with pathResolver and the other with oldPathResolver. hash caches a sum of the
 * component hashes, and writeToJSON goes through the shared radial gradient serializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionList
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

class RadialGradientValue(
    @JvmField val centerX: GradientCenter,
    @JvmField val centerY: GradientCenter,
    @JvmField val colorStops: List<ColorStop>?,
    @JvmField val colors: ExpressionList<Int>?,
    @JvmField val radius: GradientRadius
) : JSONSerializable, Hashable {

    /**
     * Filled by the first hash call and returned as-is afterwards.
     */
    @JvmField
    var cachedHash: Int? = null

    fun matches(other: RadialGradientValue?, pathResolver: ExpressionResolver, oldPathResolver: ExpressionResolver): Boolean {
        if (other == null) {
            return false
        }
        val prevColors = other.colors
        val prevColorStops = other.colorStops
        if (!centerX.matches(other.centerX, pathResolver, oldPathResolver)) {
            return false
        }
        if (!centerY.matches(other.centerY, pathResolver, oldPathResolver)) {
            return false
        }
        val currentColorStops = colorStops
        // Both stop lists must be present and the same size. Each pair is compared by color as Int
        // and position as Double, so a position of 1 and 1.0 count as equal.
        if (currentColorStops != null) {
            if (prevColorStops == null || currentColorStops.size != prevColorStops.size) {
                return false
            }
            for (i in currentColorStops.indices) {
                // A null entry in the other list fails the match.
                val prevItem: ColorStop? = prevColorStops[i]
                val currItem = currentColorStops[i]
                if (prevItem == null) {
                    return false
                }
                if ((currItem.color.evaluate(pathResolver) as Number).toInt() !=
                    (prevItem.color.evaluate(oldPathResolver) as Number).toInt()) {
                    return false
                }
                if ((currItem.position.evaluate(pathResolver) as Number).toDouble() !=
                    (prevItem.position.evaluate(oldPathResolver) as Number).toDouble()) {
                    return false
                }
            }
        } else {
            if (prevColorStops != null) {
                return false
            }
        }
        // Colors count as present only when the list evaluates to non-null. When they are absent
        // here, the other gradient must have no color list at all.
        val pathValuesList = colors
        val pathValues = pathValuesList?.evaluate(pathResolver)
        if (pathValuesList != null && pathValues != null) {
            if (prevColors == null) {
                return false
            }
            val oldPathValues = prevColors.evaluate(oldPathResolver)
            if (oldPathValues == null || pathValues.size != oldPathValues.size) {
                return false
            }
            // Element-wise Int comparison; for example [1, 2] against [1, 3] fails at index 1.
            for (i in pathValues.indices) {
                if ((pathValues[i] as Number).toInt() != (oldPathValues[i] as Number).toInt()) {
                    return false
                }
            }
        } else {
            if (prevColors != null) {
                return false
            }
        }
        // A null radius on the other gradient gives false. For a fixed radius, the safe cast
        // passes null to isSameAs when the other radius is relative. Relative radii are equal when
        // their evaluated values are equal.
        val prevRadius: GradientRadius? = other.radius
        val r = radius
        return when {
            prevRadius != null ->
                when (r) {
                    is FixedRadiusVariant -> {
                        val otherRadiusValue = when (prevRadius) {
                            is FixedRadiusVariant -> prevRadius.value
                            is RelativeRadiusVariant -> prevRadius.value
                            else -> throw InvalidBranchException(0)
                        }
                        r.value.isSameAs(otherRadiusValue as? FixedRadius, pathResolver, oldPathResolver)
                    }
                    is RelativeRadiusVariant -> {
                        val otherRadiusValue = when (prevRadius) {
                            is FixedRadiusVariant -> prevRadius.value
                            is RelativeRadiusVariant -> prevRadius.value
                            else -> throw InvalidBranchException(0)
                        }
                        otherRadiusValue is RelativeRadius &&
                            r.value.value.evaluate(pathResolver) == otherRadiusValue.value.evaluate(oldPathResolver)
                    }
                    else -> throw InvalidBranchException(0)
                }
            else -> false
        }
    }

    override fun hash(): Int {
        cachedHash?.let { return it }
        // The color list adds its object hashCode rather than a value hash; a null stop list or
        // color list adds 0.
        val result = RadialGradientValue::class.hashCode() + centerX.hash() + centerY.hash() + (colorStops?.sumOf { it.hash() } ?: 0) + (colors?.hashCode() ?: 0) + radius.hash()
        cachedHash = result
        return result
    }

    override fun writeToJSON(): JSONObject {
        return (getBuiltInParserComponent().radialGradientSerializer.value as RadialGradientJsonSerializer)
            .toJson(getBuiltInParsingContext(), this)
    }

    companion object {
        // Default expressions, created once when the class is loaded.
        init {
            Expression.constant(0.5)
            Expression.constant(0.5)
            Expression.constant(RelativeRadiusKind.FARTHEST_CORNER)
        }
    }
}

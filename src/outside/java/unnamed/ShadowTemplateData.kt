/*
 * Holds a shadow's alpha, offsets, blur and color for a template, and compares, hashes and
 * serializes it. Equivalence evaluates each side's expressions with that side's own resolver, so
 * shadows built from different expressions match when they yield equal values. The hash is built
 * from the fields on first use and kept in cachedHash; the fields are read-only, so the stored
 * value stays valid.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

class ShadowTemplateData(
    @JvmField val alpha: Expression<Int>?,

    @JvmField val offsetX: UnitValue,

    @JvmField val offsetY: UnitValue,

    @JvmField val blur: UnitValue,

    @JvmField val color: StrokeValue?,
) : JSONSerializable, Hashable {
    /**
     * Null until hash first runs, then holds the computed sum.
     */
    @JvmField var cachedHash: Int? = null

    fun isEquivalentTo(
        other: ShadowTemplateData?, expressionResolver: ExpressionResolver, otherExpressionResolver: ExpressionResolver
    ): Boolean {
        return if (other == null) {
            false
        } else {
            // Alphas are compared after evaluation, so two null alphas match. A null color on this
            // side matches only a null color on the other side.
            this.alpha?.evaluate(expressionResolver) == other.alpha?.evaluate(
                otherExpressionResolver
            ) && this.offsetX.isEquivalentTo(
                other.offsetX, expressionResolver, otherExpressionResolver
            ) && this.offsetY.isEquivalentTo(
                other.offsetY, expressionResolver, otherExpressionResolver
            ) && this.blur.isEquivalentTo(
                other.blur, expressionResolver, otherExpressionResolver
            ) && (this.color?.isEquivalentTo(
                other.color, expressionResolver, otherExpressionResolver
            ) ?: (other.color == null))
        }
    }

    override fun hash(): Int {
        val localHash = cachedHash
        if (localHash != null) {
            return localHash
        } else {
            var result = ReflectionHelper.getKotlinClass(ShadowTemplateData::class.java).hashCode()
            // Parts are added, not mixed, so swapping the two offset values leaves the hash
            // unchanged; alpha contributes its hashCode, while the other parts use hash().
            result += alpha?.hashCode() ?: 0
            result += offsetX.hash()
            result += offsetY.hash()
            result += blur.hash()
            result += color?.hash() ?: 0
            cachedHash = result
            return result
        }
    }

    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.u6.value.serialize(
            builtInParsingContext, this
        )
    }

    companion object {
        @JvmField val DEFAULT_BLUR: UnitValue
        @JvmField val DEFAULT_OFFSET_X: UnitValue
        @JvmField val DEFAULT_OFFSET_Y: UnitValue

        init {
            // Constant defaults: a blur of 5 and offsets of 10 on both axes.
            DEFAULT_BLUR = UnitValue(Expression.constant(5L))
            DEFAULT_OFFSET_X = UnitValue(Expression.constant(10L))
            DEFAULT_OFFSET_Y = UnitValue(Expression.constant(10L))
        }
    }
}

/*
 * A pivot setting made of two pivot values and an optional numeric expression. It is compared by
 * evaluated values, hashed once and cached, and written to JSON through the built-in serializer.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class PivotSetting(
    @JvmField val first: PivotValue,
    @JvmField val second: PivotValue,
    @JvmField val value: Expression<Double>?
) : JSONSerializable, Hashable {

    fun isEqualTo(
        other: PivotSetting?,
        resolver: ExpressionResolver,
        otherResolver: ExpressionResolver
    ): Boolean {
        // Values are compared after evaluation, each with its own resolver; two nulls count as
        // equal, while a null and a number do not.
        if (other == null) return false
        return first.isEqualTo(other.first, resolver, otherResolver) &&
                second.isEqualTo(other.second, resolver, otherResolver) &&
                value?.evaluate(resolver) == other.value?.evaluate(otherResolver)
    }

    override fun hash(): Int {
        cachedHash?.let {
            return it
        }

        // The hash uses the expression objects rather than evaluated values, and it is stored in
        // cachedHash, so it is computed once per instance.
        val hash = PivotSetting::class.hashCode() +
                first.hash() +
                second.hash() +
                (value?.hashCode() ?: 0)
        cachedHash = hash
        return hash
    }

    override fun writeToJSON(): JSONObject {
        return (builtInParserComponent.Y8.value as PivotSettingSerializer)
            .write(builtInParsingContext, this)
    }

    companion object {
        private val DEFAULT_X = Expression.constant(50.0)
        private val DEFAULT_Y = Expression.constant(50.0)
    }

    /**
     * Stays null until hash first runs.
     */
    @JvmField
    var cachedHash: Int? = null
}

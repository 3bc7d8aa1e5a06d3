/*
 * Serves as the base for two filter kinds, radius and scalar, each of which wraps a parameter
 * value. payload exposes that value, and isSameAs compares it across two expression resolvers.
 * hash caches a hash built from the class plus the value, and writeToJSON delegates to the shared
 * filter serializer. Any other subclass makes isSameAs, payload and hash throw
 * InvalidBranchException.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext
import org.json.JSONObject

abstract class FilterBase : JSONSerializable, Hashable {

    @JvmField
    var cachedHash: Int? = null

    /**
     * Evaluates this filter's expressions with pathResolver and the other's with oldPathResolver,
     * so it checks whether the resolved values match rather than whether the expressions are
     * equal. A null other, or one of the other kind, returns false.
     */
    fun isSameAs(other: FilterBase?, pathResolver: ExpressionResolver, oldPathResolver: ExpressionResolver): Boolean {
        if (other == null) {
            return false
        }
        when (this) {
            is RadiusFilter -> {
                val otherPayload = other.payload as? RadiusFilterParams ?: return false
                val params = value
                if (params.alpha.evaluate(pathResolver) != otherPayload.alpha.evaluate(oldPathResolver)) {
                    return false
                }
                if (params.radius?.evaluate(pathResolver) != otherPayload.radius?.evaluate(oldPathResolver)) {
                    return false
                }
            }
            is ScalarFilter -> {
                val otherPayload = other.payload as? ScalarFilterParams ?: return false
                // Compares as doubles, so an integer 2 and a double 2.0 count as equal.
                if ((value.amount.evaluate(pathResolver) as Number).toDouble() !=
                    (otherPayload.amount.evaluate(oldPathResolver) as Number).toDouble()) {
                    return false
                }
            }
            else -> throw InvalidBranchException(0)
        }
        return true
    }

    val payload: Any
        get() {
            return when (this) {
                is RadiusFilter -> value
                is ScalarFilter -> value
                else -> throw InvalidBranchException(0)
            }
        }

    /**
     * The first result is stored in cachedHash and returned on every later call without being
     * recomputed.
     */
    final override fun hash(): Int {
        cachedHash?.let { return it }
        val result = this::class.hashCode() + when (this) {
            is RadiusFilter -> value.hash()
            is ScalarFilter -> value.hash()
            else -> throw InvalidBranchException(0)
        }
        cachedHash = result
        return result
    }

    final override fun writeToJSON(): JSONObject {
        return (getBuiltInParserComponent().filterSerializer.value as FilterJsonSerializer)
            .toJson(getBuiltInParsingContext(), this)
    }
}

/*
 * Holds one action as expression-valued fields plus an optional nested component and stroke, and
 * supports comparison, hashing and JSON output. Equality is checked against two resolvers, so two
 * actions match when their expressions produce equal values. Nested component and stroke are
 * compared by their own resolver-aware methods. Hashing instead sums the hash codes of the
 * expression objects themselves and caches the result in a mutable field. JSON output is handed to
 * a shared serializer from the built-in parser component.
 */
package unnamed

import android.net.Uri
import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class DivAction(
    override val component: BaseComponent?,
    override val stroke: Stroke?,
    val logId: Expression<Long>,
    override val isEnabled: Expression<Boolean>,
    override val tag: Expression<String>,
    override val count: Expression<Long>,
    val fallbackUrl: Expression<Uri>?,
    override val url: Expression<Uri>?,
    val logLimit: Expression<Long>,
    override val id: String?,
    override val payload: JSONObject?
) : JSONSerializable, Hashable, TrackableAction {
    companion object {
        private val DEFAULT_LOG_LIMIT = Expression.constant(800L)
        private val DEFAULT_IS_ENABLED = Expression.constant(true)
        private val DEFAULT_LOG_URL = Expression.constant(1L)
        private val DEFAULT_MENU_ITEMS = Expression.constant(0L)
    }

    /**
     * Set by the first hash call and returned unchanged afterward. Every field is a val, so the
     * cached sum is never stale for this object's own references.
     */
    var hashCache: Int? = null

    /**
     * Each side is evaluated with its own resolver, so expressions that differ in form can still
     * match in value. For a nullable nested object, a null on this side matches only a null on the
     * other side. When this side is non-null, its own method decides, even if the other side is
     * null.
     */
    fun equalsWithResolvers(
        other: DivAction?,
        thisResolver: ExpressionResolver,
        otherResolver: ExpressionResolver
    ): Boolean {
        if (other == null) return false
        val otherComponent: BaseComponent? = other.component
        val otherStroke: Stroke? = other.stroke
        return logId.evaluate(thisResolver) == other.logId.evaluate(otherResolver)
                && (stroke?.equalsWithResolvers(otherStroke, thisResolver, otherResolver) ?: (otherStroke == null)) &&
                isEnabled.evaluate(thisResolver) == other.isEnabled.evaluate(otherResolver) &&
                tag.evaluate(thisResolver) == other.tag.evaluate(otherResolver) &&
                count.evaluate(thisResolver) == other.count.evaluate(otherResolver) &&
                payload == other.payload &&
                fallbackUrl?.evaluate(thisResolver) == other.fallbackUrl?.evaluate(otherResolver) &&
                id == other.id &&
                (component?.equalsWithResolvers(otherComponent, thisResolver, otherResolver) ?: (otherComponent == null)) &&
                url?.evaluate(
                    thisResolver
                ) == other.url?.evaluate(otherResolver) &&
                logLimit.evaluate(thisResolver) == other.logLimit.evaluate(otherResolver)
    }

    /**
     * The sum does not depend on field order, and absent optional fields add 0. Overflow simply
     * wraps in Int arithmetic.
     */
    override fun hash(): Int {
        hashCache?.let { return it }
        return (this::class.hashCode()
                + logId.hashCode()
                + (stroke?.hash() ?: 0)
                + isEnabled.hashCode()
                + tag.hashCode()
                + count.hashCode()
                + (payload?.hashCode() ?: 0)
                + (fallbackUrl?.hashCode() ?: 0)
                + (id?.hashCode() ?: 0)
                + (component?.hash() ?: 0)
                + (url?.hashCode() ?: 0)
                + logLimit.hashCode()
                ).also { hashCache = it }
    }

    /**
     * The serializer is taken from the P2 holder and cast to DivActionJsonSerializer. The cast
     * throws ClassCastException if that holder yields another type.
     */
    override fun writeToJSON(): JSONObject =
        (builtInParserComponent.P2.value as DivActionJsonSerializer).serialize(builtInParsingContext, this)
}

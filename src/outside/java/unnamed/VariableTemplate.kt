/*
 * Holds a variable template's fields and serializes them through the built-in parser component's
 * writer. hash() sums the class hash and the field hashes once and caches the result.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext

import org.json.JSONObject

class VariableTemplate(
    val allowEmpty: Expression<Boolean>,
    val labelId: Expression<String>?,
    val variable: String
) : JSONSerializable, Hashable {
    /**
     * Null until the first hash() call and never reset; every field is a val.
     */
    private var cachedHash: Int? = null

    override fun hash(): Int {
        return cachedHash ?: run {
            // A null labelId counts as 0. The sum can overflow and wrap, as Int addition does.
            val result = this::class.hashCode() +
                    allowEmpty.hashCode() +
                    (labelId?.hashCode() ?: 0) +
                    (variable?.hashCode() ?: 0)
            cachedHash = result
            result
        }
    }

    override fun writeToJSON(): JSONObject = getBuiltInParserComponent().v4.value.write(
        getBuiltInParsingContext(),
        this
    )

    companion object {

        private val EXPRESSION_FALSE = Expression.constant(false)

    }

}

/*
 * Describes an input mask by key, placeholder and optional regex expressions, with a cached
 * additive hash and JSON output. writeToJSON builds a fresh object on each call, writing the three
 * expressions under fixed keys through the shared parsing context.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.internal.parser.JsonExpressionParser
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class DivInputMask(
    val key: Expression<String>,
    val placeholder: Expression<String>,
    val regex: Expression<String>?
) : JSONSerializable, Hashable {
    companion object {
        private val DEFAULT_PLACEHOLDER = Expression.constant("_")
    }

    var hashCache: Int? = null
    /**
     * The first call stores the sum in hashCache, and later calls return it without recomputing.
     */
    override fun hash(): Int {
        return hashCache ?: (
                this::class.hashCode()
                        + key.hashCode()
                        + placeholder.hashCode()
                        + (regex?.hashCode() ?: 0)
                ).also { hashCache = it }
    }

    override fun writeToJSON(): JSONObject {
        val serializer = builtInParserComponent.t3.value as InputMaskJsonSerializer
        val parsingContext: ParsingContext = builtInParsingContext
        val json = JSONObject()
        JsonExpressionParser.writeExpression(parsingContext, json, "key", key)
        JsonExpressionParser.writeExpression(parsingContext, json, "placeholder", placeholder)
        // regex is nullable here and is passed to writeExpression as is.
        JsonExpressionParser.writeExpression(parsingContext, json, "regex", regex)
        return json
    }
}

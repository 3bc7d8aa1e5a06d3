/*
 * A template of four boolean expression fields that writes itself to JSON through the built-in
 * component's toggle template parser and the built-in parsing context. Its companion holds a
 * constant false expression.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

class ToggleTemplate(
    val first: Field<Expression<Boolean>>,
    val second: Field<Expression<Boolean>>,
    val third: Field<Expression<Boolean>>,
    val fourth: Field<Expression<Boolean>>,
) : JSONSerializable, JsonTemplate {

    companion object {
        val toggleStateType = Expression.constant(false)
    }

    override fun writeToJSON(): JSONObject {
        return builtInParserComponent.toggleTemplateParser.value.writeTemplate(builtInParsingContext, this)
    }
}

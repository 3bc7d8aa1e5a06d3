/*
 * Holds a color field and an orientation field and serializes them to a JSONObject under the keys
 * "color" and "orientation". writeToJSON first fetches the K6 entry of the built-in parser
 * component as a ColorOrientationTemplateParser. It then writes both fields through
 * writeExpressionField with the built-in parsing context, converting color ints with
 * COLOR_INT_TO_STRING and Orientation values with EnumConverters.ORIENTATION_TO_STRING.
 */
package unnamed

import com.yandex.div.internal.parser.COLOR_INT_TO_STRING
import com.yandex.div.internal.parser.writeExpressionField
import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.getBuiltInParserComponent
import com.yandex.div.serialization.getBuiltInParsingContext

import org.json.JSONObject

class ColorOrientationTemplate(
    @JvmField val color: Field<Expression<Int>>,
    @JvmField val orientation: Field<Expression<Orientation>>
) : JSONSerializable, JsonTemplate {

 override fun writeToJSON(): JSONObject {
    // Fails if the built-in parser is not available
    getBuiltInParserComponent().K6.value as ColorOrientationTemplateParser
    val context: ParsingContext = getBuiltInParsingContext()
    val json = JSONObject()
    writeExpressionField(context, json, "color", color, COLOR_INT_TO_STRING)
    writeExpressionField(context, json, "orientation", orientation, EnumConverters.ORIENTATION_TO_STRING)
    return json
}


    companion object {
        private val COLOR_DEFAULT_VALUE = Expression.constant<Int>(335544320)
        
        private val ORIENTATION_DEFAULT_VALUE = Expression.constant<Orientation>(Orientation.HORIZONTAL)
        
    }
}

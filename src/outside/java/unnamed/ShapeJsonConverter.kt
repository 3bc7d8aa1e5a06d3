/*
 * Converts shape models to and from JSON. deserialize picks a parser by the type field, and
 * serialize dispatches on the model's runtime class to the matching shape parser.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONObject

class ShapeJsonConverter(
    val provider: DivParserComponent,
) : Serializer<JSONObject, ShapeModel>, Deserializer<JSONObject, ShapeModel> {
    /**
     * Only the two concrete holders are handled; any other ShapeModel subclass throws
     * NoWhenBranchMatchedException.
     */
    fun serializeShape(context: ParsingContext, shape: ShapeModel): JSONObject = when (shape) {
        is ResolvedValueImpl -> provider.roundedRectangleShapeParser.value.serializeValue(context, shape.value)
        is ModelHolder2 -> provider.circleShapeParser.value.serializeValue(context, shape.value)
        else -> throw NoWhenBranchMatchedException()
    }

    override fun deserialize(context: ParsingContext, data: JSONObject): ShapeModel {
        val type = JsonPropertyParser.readString(context, data, "type")
        val shape: ShapeModel = if (type == "rounded_rectangle") {
            ResolvedValueImpl(provider.roundedRectangleShapeParser.value.deserializeValue(context, data))
        } else if (type == "circle") {
            ModelHolder2(provider.circleShapeParser.value.deserializeValue(context, data))
        } else {
            // Any other type name is looked up as a template. A missing one throws from
            // getOrThrow, and a template that is not a ShapeTemplate is reported as a type
            // mismatch on the type field.
            when (val template = context.templates.getOrThrow(type, data)) {
                is ShapeTemplate -> {
                    provider.shapeTemplateResolver.value.resolveValue(context, template, data)
                }
                else -> {
                    throw typeMismatch(data, "type", type)
                }
            }
        }
        return shape
    }

    override fun serialize(writer: ParsingContext, subject: ShapeModel): JSONObject {
        return serializeShape(writer, subject)
    }
}

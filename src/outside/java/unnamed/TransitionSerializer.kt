/*
 * Converts Transition values to and from JSONObject. Serializing picks the slide or overlap parser
 * by the value's subtype and passes it the wrapped value. Deserializing reads the "type" property
 * and builds a Slide or Overlap from those same parsers. Any other type name is looked up among
 * the context's templates and resolved by the custom parser.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer

import org.json.JSONObject

class TransitionSerializer(
    @JvmField val providers: ParsersHolder
) : Serializer<JSONObject, Transition>, Deserializer<JSONObject, Transition> {
    fun serializeTransition(context: ParsingContext, value: Transition): JSONObject = when (value) {
        is Transition.Slide -> providers.slideParser.value
            .serialize(context, value.value)
        is Transition.Overlap -> providers.overlapParser.value
            .serialize(context, value.value)
        else -> throw NoWhenBranchMatchedException()
    }

    override fun deserialize(context: ParsingContext, data: JSONObject): Transition {
        val type = JsonPropertyParser.readString(context, data, "type")
        return when {
            type == "slide" -> {
                Transition.Slide(
                    providers.slideParser.value
                        .deserialize(context, data)
                )
            }
            type == "overlap" -> {
                Transition.Overlap(
                    providers.overlapParser.value
                        .deserialize(context, data)
                )
            }
            else -> {
                // A type with no template fails in getOrThrow. A template that is not a
                // CustomTemplate raises a type mismatch on the "type" field.
                val template = context.templates.getOrThrow(type, data)
                val customTemplate = template as? CustomTemplate ?: throw typeMismatch(data, "type", type)
                providers.customParser.value.resolve(context, customTemplate, data)
            }
        }
    }

    /**
     * Delegates to serializeTransition, where any subtype besides Slide and Overlap throws
     * NoWhenBranchMatchedException.
     */
    override fun serialize(context: ParsingContext, value: Transition): JSONObject {
        return serializeTransition(context, value)
    }
}

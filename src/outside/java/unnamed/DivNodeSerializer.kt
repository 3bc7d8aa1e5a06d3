/*
 * Converts DivNode values to and from JSON, choosing by node subtype when writing and by the
 * "type" string when reading. Blur nodes delegate both ways to the blur entity parser. rtl_mirror
 * nodes carry no fields and are written as a type alone. Any other type is looked up as a template
 * in the parsing context and resolved against the data.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONObject

class DivNodeSerializer(val components: DivParserComponent) : Serializer<JSONObject, DivNode>, Deserializer<JSONObject, DivNode> {

    /**
     * Only the two known subtypes can be written; any other DivNode throws
     * NoWhenBranchMatchedException.
     */
    fun writeJson(context: ParsingContext, node: DivNode): JSONObject {
        return when (node) {
            is DivExpressionNode -> components.blurEntityParser.value.serialize(context, node.source)
            is DivValueNode -> {
                // the lazy parser is still initialized before writing
                components.rtlMirrorEntityParser.value
                val json = JSONObject()
                JsonPropertyParser.write(context, json, "type", "rtl_mirror")
                json
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun deserialize(context: ParsingContext, data: JSONObject): DivNode {
        val type = JsonPropertyParser.readString(context, data, "type")

        return when (type) {
            "blur" -> DivExpressionNode(components.blurEntityParser.value.deserialize(context, data))
            "rtl_mirror" -> {
                // The lazy parser is initialized here too, but the node is built with no data from
                // the JSON.
                components.rtlMirrorEntityParser.value
                DivValueNode(RtlMirror())
            }
            else -> {
                // A type whose template is not a DivNodeTemplate fails as a type mismatch on the
                // "type" field.
                val template = context.templates.getOrThrow(type, data) as? DivNodeTemplate ?: throw typeMismatch(data, "type", type)
                components.nodeTemplateResolver.value.resolve(context, template, data)
            }
        }
    }

    override fun serialize(context: ParsingContext, value: DivNode): JSONObject {
        return writeJson(context, value)
    }
}

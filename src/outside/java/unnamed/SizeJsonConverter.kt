/*
 * Converts size templates to and from JSON by dispatching on the fixed or relative variant to the
 * matching template parser. deserialize reads the type field and looks it up among the stored
 * templates. If a stored template has that name, it replaces the type with its own kind and is
 * passed to the parser as the base template. The data is then parsed into the matching variant.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONException
import org.json.JSONObject

class SizeJsonConverter(@JvmField val component: DivParserComponent) :
    Serializer<JSONObject, SizeTemplate>, Deserializer<JSONObject, SizeTemplate> {

    /**
     * Each branch first reads the component's lazily created parser and then calls that parser's
     * static toJson; any other variant throws.
     */
    fun toJson(context: ParsingContext, template: SizeTemplate): JSONObject {
        when (template) {
            is FixedSizeTemplateVariant -> {
                // Resolves the lazily created parser before the conversion.
                component.fixedSizeTemplateParser.value as FixedSizeTemplateParser
                return FixedSizeTemplateParser.toJson(context, template.value)
            }
            is RelativeSizeTemplateVariant -> {
                component.relativeSizeTemplateParser.value as RelativeSizeTemplateParser
                return RelativeSizeTemplateParser.toJson(context, template.value)
            }
            else -> throw InvalidBranchException(0)
        }
    }

    override fun serialize(context: ParsingContext, value: SizeTemplate): JSONObject {
        return toJson(context, value)
    }

    @Throws(JSONException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): SizeTemplate {
        // type can name a kind directly or name a stored template. Example: a type naming a stored
        // fixed template becomes "fixed", and that template is used as the base.
        var type = JsonPropertyParser.readString(context, data, "type")
        val template = context.templates[type] as? SizeTemplate

        if (template != null) {
            type = when (template) {
                is FixedSizeTemplateVariant -> "fixed"
                is RelativeSizeTemplateVariant -> "relative"
                else -> throw InvalidBranchException(0)
            }
        }

        // Without a stored template, type must be exactly "fixed" or "relative"; anything else
        // raises a typeMismatch on the type field.
        val fixed = (type == "fixed")
        val dependency = when (template) {
            null -> null
            is FixedSizeTemplateVariant -> template.value
            is RelativeSizeTemplateVariant -> template.value
            else -> throw InvalidBranchException(0)
        }

        // The dependency always matches the chosen branch, because when a template was found, type
        // was rewritten from that template's own kind.
        val result = if (fixed) {
            component.fixedSizeTemplateParser.value as FixedSizeTemplateParser
            FixedSizeTemplateVariant(FixedSizeTemplateParser.parseTemplate(context, dependency as FixedSizeTemplate?, data))
        } else if (type == "relative") {
            component.relativeSizeTemplateParser.value as RelativeSizeTemplateParser
            RelativeSizeTemplateVariant(RelativeSizeTemplateParser.parseTemplate(context, dependency as RelativeSizeTemplate?, data))
        } else {
            throw typeMismatch(data, "type", type)
        }

        return result
    }
}

/*
 * Converts corner shape templates to and from JSON using two fields, corner_radius and stroke.
 * Serialization writes both fields. Deserialization reads each field from the data and falls back
 * to the parent template's value. Stroke handling goes through the component's stroke parser in
 * both directions, and the two single-argument entry points hand off to shared template helpers.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CornerShapeSerializer implements Serializer, TemplateDeserializer {
    public final DivParserComponent component;

    public CornerShapeSerializer(DivParserComponent component) {
        this.component = component;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object o) throws JSONException {
        return TemplateParsers.readTemplate(this, context, o);
    }

    @Override
    public Object serialize(ParsingContext parsingContext, Object o) {
        CornerShapeTemplate value = (CornerShapeTemplate) o;
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "corner_radius", value.cornerRadius);
        JsonFieldParser.writeField(parsingContext, jSONObject, "stroke", value.stroke, this.component.strokeParser);
        return jSONObject;
    }

    @Override
    public Object deserialize_2(ParsingContext context, Object o) throws JSONException {
        return TemplateParsers.readValue(this, context, o);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate parent, Object o) throws JSONException {
        // A null parent means nothing is inherited: both fallback values become null.
        CornerShapeTemplate template = (CornerShapeTemplate) parent;
        JSONObject data = (JSONObject) o;
        // The override flag is captured from the caller's context before that context is
        // restricted. Each field read then receives the flag explicitly, together with the
        // restricted context.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext parsingContextRestrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // corner_radius is read as an int, converted with the number-to-int converter and checked
        // by the shared corner radius validator.
        return new CornerShapeTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(parsingContextRestrictPropertyOverride, data, "corner_radius", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, template != null ? template.cornerRadius : null, ParsingConvertersKt.NUMBER_TO_INT, StreamUtils.cornerRadiusValidator),
                JsonFieldParser.readOptionalField(parsingContextRestrictPropertyOverride, data, "stroke", allowPropertyOverride, template != null ? template.stroke : null, this.component.strokeParser));
    }
}

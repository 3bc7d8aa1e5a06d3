/*
 * Converts cloud-shape templates to and from JSON for the div parsing framework. toJson writes
 * color, corner radius, paddings and a fixed type tag; createTemplate reads the same three fields,
 * passing along the parent's matching field when a parent is given and null otherwise. The generic
 * deserialize and serialize overrides adapt the interfaces by casting to CloudShapeTemplate and
 * JSONObject, and paddings in both directions go through the edge-insets parser of the shared
 * component.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudShapeSerializer implements Serializer, TemplateDeserializer {

    public final DivParserComponent component;

    public CloudShapeSerializer(DivParserComponent component) {
        this.component = component;
    }

    public final JSONObject toJson(ParsingContext context, CloudShapeTemplate template) {
        JSONObject json = new JSONObject();
        // Color expressions are written as strings through the color-int converter.
        JsonFieldParser.writeExpressionField(context, json, "color", template.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeExpressionField(context, json, "corner_radius", template.cornerRadius);
        JsonFieldParser.writeField(context, json, "paddings", template.paddings, component.edgeInsetsTemplateParser);
        // The type tag is always the literal cloud; createTemplate does not read it back.
        JsonPropertyParser.write(context, json, "type", "cloud");
        return json;
    }

    public final CloudShapeTemplate createTemplate(ParsingContext parsingContext, CloudShapeTemplate parent, JSONObject json) throws JSONException {
        // The override flag is read from the caller's context before it is restricted, so every
        // field read below uses the caller's setting.
        boolean allowOverride = parsingContext.getAllowPropertyOverride();
        // Field parsing gets a context that restricts property override.
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // corner_radius is converted to int and checked by the corner-radius validator; paddings
        // is read as an optional field.
        return new CloudShapeTemplate(
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowOverride, parent == null ? null : parent.color, ParsingConvertersKt.STRING_TO_COLOR_INT),
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "corner_radius", TypeHelpersKt.TYPE_HELPER_INT, allowOverride, parent == null ? null : parent.cornerRadius, ParsingConvertersKt.NUMBER_TO_INT, ValueValidators.cornerRadiusValidator),
                JsonFieldParser.readOptionalField(restrictedContext, json, "paddings", allowOverride, parent == null ? null : parent.paddings, this.component.edgeInsetsTemplateParser)
        );
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // The single-argument form is delegated to the shared template-deserializer defaults
        // together with this serializer.
        return TemplateDeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Casting throws ClassCastException when the template is not a CloudShapeTemplate or the
        // data is not a JSONObject; a null template passes the cast and means no parent.
        return this.createTemplate(context, (CloudShapeTemplate) template, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // Any value that is not a CloudShapeTemplate fails the cast with ClassCastException.
        return this.toJson(context, (CloudShapeTemplate) value);
    }
}

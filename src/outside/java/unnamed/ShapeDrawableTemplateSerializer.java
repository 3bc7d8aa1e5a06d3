/*
 * Converts shape-drawable templates between JSON and ShapeDrawableTemplate. Reading takes a
 * "color" expression field, a "shape" read with readField and a "stroke" read with
 * readOptionalField; the last two are parsed by the parsers held in the shared component. Writing
 * emits the same three keys and tags the object with type "shape_drawable". The single-argument
 * deserialize forms hand this serializer to DeserializerHelper.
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

public final class ShapeDrawableTemplateSerializer implements Serializer, TemplateDeserializer {
    /**
     * Supplies the shape and stroke template parsers used for both reading and writing, so a
     * written template is read back through the same parsers.
     */
    public final DivParserComponent templates;

    public ShapeDrawableTemplateSerializer(DivParserComponent templates) {
        this.templates = templates;
    }

    @Override
    public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    /**
     * template and data are cast without checks: a template of another class or data that is not a
     * JSONObject throws ClassCastException. A null template means no parent values.
     */
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
            throws JSONException {
        return readTemplate(context, (ShapeDrawableTemplate) template, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeJson(parsingContext, (ShapeDrawableTemplate) obj);
    }

    /**
     * Each field's parent value is the matching field of template when one is given. The override
     * flag comes from the original context before restrictPropertyOverride derives the context
     * shared by all three field readers, and color strings become ints through
     * STRING_TO_COLOR_INT.
     */
    public final ShapeDrawableTemplate readTemplate(ParsingContext context, ShapeDrawableTemplate template, JSONObject data)
            throws JSONException {
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext cloneForComponent = ParsingContextKt.restrictPropertyOverride(context);
        return new ShapeDrawableTemplate(
                JsonFieldParser.readFieldWithExpression(cloneForComponent, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, template != null ? template.color : null, ParsingConvertersKt.STRING_TO_COLOR_INT),
                JsonFieldParser.readField(cloneForComponent, data, "shape", allowPropertyOverride, template != null ? template.shape : null, this.templates.shapeTemplateParser),
                JsonFieldParser.readOptionalField(cloneForComponent, data, "stroke", allowPropertyOverride, template != null ? template.stroke : null, this.templates.strokeTemplateParser));
    }

    /**
     * Mirrors readTemplate key for key, converting color back with COLOR_INT_TO_STRING and shape
     * and stroke with the component's parsers. value must be non-null because its fields are read
     * directly, and "type" is always written as "shape_drawable".
     */
    public final JSONObject writeJson(ParsingContext context, ShapeDrawableTemplate value) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(context, result, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeField(context, result, "shape", value.shape, this.templates.shapeTemplateParser);
        JsonFieldParser.writeField(context, result, "stroke", value.stroke, this.templates.strokeTemplateParser);
        JsonPropertyParser.write(context, result, "type", "shape_drawable");
        return result;
    }
}

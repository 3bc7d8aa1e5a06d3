/*
 * Converts shadow templates to and from JSON objects with four properties: alpha, blur, color and
 * offset. Serialization writes each property through JsonFieldParser, turning color into its
 * string form and handing offset to the mapper's point template parser. Deserialization reads each
 * property as optional, validates alpha and blur, and falls back to the parent template's value
 * when a parent is given.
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

public final class ShadowSerializer implements Serializer, TemplateDeserializer {

    public final DivParserComponent mapper;

    public ShadowSerializer(DivParserComponent mapper) {
        this.mapper = mapper;
    }

    public final JSONObject writeShadow(ParsingContext parsingContext, ShadowTemplate value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "alpha", value.alpha);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "blur", value.blur);
        // Color ints are written back as strings through COLOR_INT_TO_STRING.
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeField(parsingContext, jSONObject, "offset", value.offset, mapper.pointTemplateParser);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // obj is cast directly, so any value that is not a ShadowTemplate throws
        // ClassCastException.
        return writeShadow(parsingContext, (ShadowTemplate) obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    public final Object deserializeValue(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate parent, Object data) throws JSONException {
        // parent may be null; each field then has no fallback value.
        ShadowTemplate template = (ShadowTemplate) parent;
        JSONObject json = (JSONObject) data;
        // The caller's override flag is captured before the context is restricted, and it is
        // passed explicitly to each read while the reads themselves receive the restricted
        // context.
        boolean allowOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // Alpha is read as a double and blur as an int, each checked by its validator. Color
        // converts from a string to a color int, and offset uses the point template parser.
        return new ShadowTemplate(JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowOverride, template != null ? template.alpha : null, ParsingConvertersKt.NUMBER_TO_DOUBLE, ShadowJsonParser.ALPHA_VALIDATOR), JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json, "blur", TypeHelpersKt.TYPE_HELPER_INT, allowOverride, template != null ? template.blur : null, ParsingConvertersKt.NUMBER_TO_INT, ShadowJsonParser.BLUR_VALIDATOR), JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowOverride, template != null ? template.color : null, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldParser.readField(restrictedContext, json, "offset", allowOverride, template != null ? template.offset : null, this.mapper.pointTemplateParser));
    }
}

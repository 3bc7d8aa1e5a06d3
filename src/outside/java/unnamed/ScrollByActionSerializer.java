/*
 * Converts scroll_by action templates between JSON and ScrollByActionTemplate. The static
 * deserialize reads each field with the parser helpers, using values inherited from a parent
 * template as fallbacks. The static serialize writes the fields back out and adds the fixed type
 * tag. The interface overrides only cast their arguments and forward to these static methods.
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

public final class ScrollByActionSerializer implements Serializer, TemplateDeserializer {
    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserialize(this, parsingContext, obj);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate template, Object obj) throws JSONException {
        // The casts throw ClassCastException if the template is not a ScrollByActionTemplate or
        // the data is not a JSONObject.
        return deserialize(parsingContext, (ScrollByActionTemplate) template, (JSONObject) obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return serialize(parsingContext, (ScrollByActionTemplate) obj);
    }

    public static ScrollByActionTemplate deserialize(ParsingContext context, ScrollByActionTemplate parent, JSONObject data) throws JSONException {
        // The override flag is read from the caller's context before a restricted context is
        // derived, and that flag is passed to every field read. The field reads therefore use the
        // restricted context while each one still honours the caller's setting.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(context);
        // Only id uses the required-field reader; the other four are optional. With a null parent,
        // every fallback passed is null.
        return new ScrollByActionTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, data, "animated", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, parent != null ? parent.animated : null, ParsingConvertersKt.ANY_TO_BOOLEAN),
                JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, data, "id", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, parent != null ? parent.id : null),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, data, "item_count", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.itemCount : null, ParsingConvertersKt.NUMBER_TO_INT),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, data, "offset", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.offset : null, ParsingConvertersKt.NUMBER_TO_INT),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, data, "overflow", ScrollByTypeHelpers.TYPE_HELPER_OVERFLOW, allowPropertyOverride, parent != null ? parent.overflow : null, DivConverters.OVERFLOW_FROM_STRING));
    }

    public static JSONObject serialize(ParsingContext context, ScrollByActionTemplate value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(context, jSONObject, "animated", value.animated);
        JsonFieldParser.writeExpressionField(context, jSONObject, "id", value.id);
        JsonFieldParser.writeExpressionField(context, jSONObject, "item_count", value.itemCount);
        JsonFieldParser.writeExpressionField(context, jSONObject, "offset", value.offset);
        // overflow is the only field converted back to its string form on output.
        JsonFieldParser.writeExpressionField(context, jSONObject, "overflow", value.overflow, DivConverters.OVERFLOW_TO_STRING);
        // The type discriminator is written last and is not stored in the template.
        JsonPropertyParser.write(context, jSONObject, "type", "scroll_by");
        return jSONObject;
    }
}

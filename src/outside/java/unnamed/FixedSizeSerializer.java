/*
 * Converts a fixed size between JSON and FixedSize templates made of a unit and an integer value,
 * each of which may be an expression. deserializeFixed reads both fields and hands each reader the
 * matching field of an optional parent template. serializeFixed writes type fixed plus both
 * fields. The interface methods route either to shared DeserializerHelper code or straight to
 * these statics.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedSizeSerializer implements Serializer, TemplateDeserializer {
    public static FixedSize deserializeFixed(ParsingContext context, FixedSize parent, JSONObject data) throws JSONException {
        Field unitField;
        // The override flag is read from the incoming context before restrictPropertyOverride, so
        // both field reads use the caller's permission while receiving the restricted context.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext context2 = ParsingContextKt.restrictPropertyOverride(context);
        // unit is optional; the parent's unit field, or null without a parent, goes to the reader.
        Field unit = JsonFieldParser.readOptionalFieldWithExpression(context2, data, "unit", FixedSizeTypeHelpers.UNIT, allowPropertyOverride, parent != null ? parent.unit : null, EnumConverters.SIZE_UNIT_FROM_STRING);
        if (parent == null) {
            unitField = null;
        } else {
            // Despite its name, unitField holds the parent's value field.
            unitField = parent.value;
        }
        // value is required and read as an int, with JSON numbers converted through NUMBER_TO_INT.
        Field value = JsonFieldParser.readFieldWithExpression(context2, data, "value", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, unitField, ParsingConvertersKt.NUMBER_TO_INT);
        return new FixedSize(unit, value);
    }

    public static JSONObject serializeFixed(ParsingContext context, FixedSize value) {
        // The object starts with type set to fixed, followed by unit and value.
        JSONObject out = JsonUtils.jsonWithType(context, "type", "fixed");
        JsonFieldParser.writeExpressionField(context, out, "unit", value.unit, EnumConverters.SIZE_UNIT_TO_STRING);
        JsonFieldParser.writeExpressionField(context, out, "value", value.value);
        return out;
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        return serializeFixed(context, (FixedSize) value);
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts throw ClassCastException if the template is not a FixedSize or the data is not
        // a JSONObject.
        return deserializeFixed(context, (FixedSize)template, (JSONObject)data);
    }
}

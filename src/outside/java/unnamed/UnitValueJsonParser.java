/*
 * Reads and writes a unit-and-value pair as JSON. The three-argument deserialize builds a
 * UnitValueTemplate from the "unit" and "value" keys, handing each reader the matching field of a
 * previous template. The two-argument form goes through DeserializerHelper.deserializeTemplate
 * with this parser, and serialize writes both fields back under the same keys.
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

public final class UnitValueJsonParser implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        UnitValueTemplate previousTemplate = (UnitValueTemplate) template;
        JSONObject json = (JSONObject) data;
        // The override flag is taken from the incoming context before restrictPropertyOverride
        // derives the context used to read both fields.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(context);
        // unit is read as optional and converted from its string form, while value goes through
        // the required reader with numbers converted to double; a null previous template passes
        // null for both.
        return new UnitValueTemplate(JsonFieldParser.readOptionalFieldWithExpression(parsingContext, json, "unit", UnitDefaults.unitTypeHelper, allowPropertyOverride, previousTemplate != null ? previousTemplate.unit : null, EdgeConverters.unitFromString), JsonFieldParser.readFieldWithExpression(parsingContext, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, previousTemplate != null ? previousTemplate.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE));
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        UnitValueTemplate template = (UnitValueTemplate) value;
        JSONObject jsonObject = new JSONObject();
        // unit is written back through unitToString, the counterpart of the converter used when
        // reading.
        JsonFieldParser.writeExpressionField(context, jsonObject, "unit", template.unit, EdgeConverters.unitToString);
        JsonFieldParser.writeExpressionField(context, jsonObject, "value", template.value);
        return jsonObject;
    }
}

/*
 * Reads and writes the JSON form of an array-insert-value template. parseValue builds an
 * ArrayInsertValueTemplate from the "index", "value" and "variable_name" keys, and each field can
 * fall back to the matching field of a parent template. toJson writes the same keys plus "type"
 * set to "array_insert_value". The two deserialize overloads route raw JSON either through
 * DeserializerHelper or straight into parseValue. deserialize_2 routes raw JSON through
 * DeserializerHelper's deserializeValue. The DivParserComponent supplies the typed-value parser
 * used for "value".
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

public final class ArrayInsertValueSerializer implements Serializer, TemplateDeserializer {
    public final DivParserComponent _context;

    public ArrayInsertValueSerializer(DivParserComponent divParserComponent) {
        this._context = divParserComponent;
    }

    public final ArrayInsertValueTemplate parseValue(ParsingContext parsingContext, ArrayInsertValueTemplate template, JSONObject jSONObject) throws JSONException {
        // The override flag comes from the incoming context and is passed to each field read
        // explicitly. The fields themselves are read with the context that
        // restrictPropertyOverride returns.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // "index" uses the optional reader with an int type helper and a number-to-int converter.
        // "value" and "variable_name" use the non-optional readers. With a null template, there is
        // no fallback for any field.
        return new ArrayInsertValueTemplate(JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jSONObject, "index", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, template != null ? template.index : null, ParsingConvertersKt.NUMBER_TO_INT), JsonFieldParser.readField(restrictPropertyOverride, jSONObject, "value", allowPropertyOverride, template != null ? template.value : null, this._context.typedValueTemplateParser), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jSONObject, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, template != null ? template.variableName : null));
    }

    public final JSONObject toJson(ParsingContext parsingContext, ArrayInsertValueTemplate template) {
        JSONObject jSONObject = new JSONObject();
        // template is dereferenced directly, so toJson requires a non-null template.
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "index", template.index);
        // The literal type key lets the written JSON identify which kind of entry it holds.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "array_insert_value");
        JsonFieldParser.writeField(parsingContext, jSONObject, "value", template.value, this._context.typedValueTemplateParser);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "variable_name", template.variableName);
        return jSONObject;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // obj is raw JSON here, and the helper is given this serializer to parse it.
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    @Override
    public Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (ArrayInsertValueTemplate) obj);
    }

    @Override
    public Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The template must be an ArrayInsertValueTemplate and obj a JSONObject, or the casts
        // throw ClassCastException.
        return parseValue(parsingContext, (ArrayInsertValueTemplate) entityTemplate, (JSONObject) obj);
    }
}

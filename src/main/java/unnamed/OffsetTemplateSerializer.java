/*
 * Reads and writes an offset template for the div parsing framework: a JSON object typed "offset"
 * whose "value" field holds an integer expression. parseOffset merges the JSON field with an
 * optional parent template field. Every deserialize path ends in parseOffset, and serialize ends
 * in writeOffset. The parsing context that parseOffset passes on has property override restricted,
 * while the caller's own override flag still reaches the field reader.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class OffsetTemplateSerializer implements Serializer, TemplateDeserializer {

    public static FieldJsonWriter parseOffset(ParsingContext mergeParsingContext, FieldJsonWriter templateValue, JSONObject data) throws JSONException {
        // The flag is read before restrictPropertyOverride, so the field reader gets the caller's
        // setting while the restricted context becomes the context it parses with.
        boolean mergeAllowOverride = mergeParsingContext.getAllowPropertyOverride();
        ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(mergeParsingContext);

        // Numbers are converted by NUMBER_TO_INT and checked by AnimationUtils2.validator. A null
        // template passes no parent field, so only data supplies the value.
        Field<Expression<Long>> field = JsonFieldParser.readFieldWithExpression(
                parsingContext,
                data,
                "value",
                TypeHelpersKt.TYPE_HELPER_INT,
                mergeAllowOverride,
                templateValue != null ? templateValue.field : null,
                ParsingConvertersKt.NUMBER_TO_INT,
                AnimationUtils2.validator
        );

        return new FieldJsonWriter(field);
    }

    public static JSONObject writeOffset(ParsingContext serializeParsingContext, FieldJsonWriter value) {
        // The object gets "type": "offset" first, and the value expression is then added under
        // "value".
        JSONObject result = JsonUtils.newTypedObject(serializeParsingContext, "type", "offset");
        JsonFieldParser.writeExpressionField(serializeParsingContext, result, "value", value.field);
        return result;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object json) throws JSONException {
        // Parses with no parent template.
        return deserialize(parsingContext, null, json);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        // value must be a FieldJsonWriter; any other type throws ClassCastException.
        return writeOffset(parsingContext, (FieldJsonWriter) value);
    }

    public final Object deserializeValue(ParsingContext parsingContext, Object data) throws JSONException {
        // data must be a JSONObject or the cast throws ClassCastException. No template is merged.
        return parseOffset(parsingContext, null, (JSONObject) data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext mergeParsingContext, EntityTemplate templateValue, Object data) throws JSONException {
        // templateValue must be null or a FieldJsonWriter, and data must be a JSONObject, or a
        // cast throws ClassCastException.
        return parseOffset(mergeParsingContext, (FieldJsonWriter) templateValue, (JSONObject) data);
    }
}

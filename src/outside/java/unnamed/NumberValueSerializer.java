/*
 * Converts NumberValue to and from JSON. Writing emits type number plus the value expression.
 * Reading parses the value field as a double expression, converting JSON numbers with
 * NUMBER_TO_DOUBLE.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberValueSerializer implements Serializer, Deserializer {
    public static JSONObject writeJson(ParsingContext context, NumberValue value) {
        JSONObject result = JsonUtils.jsonWithType(context, "type", "number");
        JsonExpressionParser.writeExpression(context, result, "value", value.value);
        return result;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // Data that is not a JSONObject throws ClassCastException.
        JSONObject data2 = (JSONObject) data;
        return new NumberValue(JsonExpressionParser.readExpression(context, data2, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        // A value that is not a NumberValue throws ClassCastException.
        return writeJson(context, (NumberValue) value);
    }
}

/*
 * Converts a percentage value to and from JSON. deserialize reads the "value" field as a double
 * expression, converting numbers to double and checking them with a shared validator, then wraps
 * the result. serialize writes an object tagged with type "percentage" that holds the same "value"
 * expression.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentageJsonConverter implements Serializer, Deserializer {

    @Override
    public final Object deserialize(ParsingContext context, Object rawData) throws JSONException {
        // rawData must be a JSONObject here, and serialize needs a PercentageValue, or the cast
        // throws ClassCastException.
        JSONObject dataObj = (JSONObject) rawData;
        Expression parsedValue =
                JsonExpressionParser.readExpression(
                        context,
                        dataObj,
                        "value",
                        TypeHelpersKt.TYPE_HELPER_DOUBLE,
                        ParsingConvertersKt.NUMBER_TO_DOUBLE,
                        ExecutorProvider.validator);
        return new PercentageValue(parsedValue);
    }

    @Override
    public final Object serialize(ParsingContext context, Object percentageValue) {
        PercentageValue typed = (PercentageValue) percentageValue;
        JSONObject serialized = JsonUtils.createTypedObject(context, "type", "percentage");
        JsonExpressionParser.writeExpression(context, serialized, "value", typed.value);
        return serialized;
    }
}

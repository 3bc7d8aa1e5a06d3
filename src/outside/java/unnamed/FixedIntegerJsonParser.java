/*
 * Converts FixedInteger values to and from JSON objects whose "value" key holds an int expression.
 * The static methods do the work, and the interface methods only cast their argument and delegate
 * to them. A round trip therefore runs serialize, then deserialize, through the same key.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedIntegerJsonParser implements Serializer, Deserializer {
    /**
     * Reads the int expression under key "value", converted with NUMBER_TO_INT and checked by
     * INT_VALUE_VALIDATOR; failures surface as JSONException.
     */
    public static FixedInteger deserializeFixedInteger(ParsingContext parsingContext, JSONObject json) throws JSONException {
        String key = "value";
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        return new FixedInteger(JsonExpressionParser.readExpression(
                parsingContext, json, key,
                typeHelper,
                ParsingConvertersKt.NUMBER_TO_INT,
                AnimationUtils2.INT_VALUE_VALIDATOR
        ));
    }

    public static JSONObject serializeFixedInteger(ParsingContext parsingContext, FixedInteger value) {
        // Writes the discriminator "type": "fixed" so the value can be read back as this variant.
        JSONObject json = JsonUtils.newJsonObject(parsingContext, "type", "fixed");
        // This key matches the one read by deserializeFixedInteger, which is what lets this output
        // be parsed back.
        JsonExpressionParser.writeExpression(parsingContext, json, "value", value.value);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // The cast means any input other than a JSONObject fails with ClassCastException before
        // parsing begins.
        return deserializeFixedInteger(parsingContext, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // Likewise, an argument that is not a FixedInteger fails at the cast instead of producing
        // JSON.
        return serializeFixedInteger(parsingContext, (FixedInteger) obj);
    }
}

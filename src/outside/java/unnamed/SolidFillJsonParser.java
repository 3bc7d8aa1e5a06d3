/*
 * Converts a solid fill between JSON and SolidFill in both directions. parse reads a required
 * "color" expression, converting strings to color ints, and an optional "is_enabled" boolean
 * expression that falls back to a shared default. toJson writes both expressions back and adds
 * "type" as "solid". serialize and deserialize cast their arguments and forward to these static
 * methods.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SolidFillJsonParser implements Serializer, Deserializer {

    public static SolidFill parse(ParsingContext context, JSONObject object) throws JSONException {
        Expression isEnabledDefault;
        Expression isEnabled;
        // "color" goes through readExpression while "is_enabled" goes through
        // readOptionalExpression, and a null result from the optional read is replaced by
        // SolidFillDefaults.isEnabledDefault.
        return new SolidFill(
                JsonExpressionParser.readExpression(context, object, "color",
                        TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT),
                (isEnabled = JsonExpressionParser.readOptionalExpression(context, object, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN,
                        ParsingConvertersKt.ANY_TO_BOOLEAN, isEnabledDefault = SolidFillDefaults.isEnabledDefault)) != null
                        ? isEnabled : isEnabledDefault);
    }

    public static JSONObject toJson(ParsingContext context, SolidFill value) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonExpressionParser.writeExpression(context, json, "is_enabled", value.isEnabled);
        // Only the output carries "type", because parse never reads it back.
        JsonPropertyParser.write(context, json, "type", "solid");
        return json;
    }

    // Serializer
    @Override
    public final Object serialize(ParsingContext context, Object o) {
        return toJson(context, (SolidFill) o);
    }

    // Deserializer
    @Override
    public final Object deserialize(ParsingContext context, Object o) throws JSONException {
        return parse(context, (JSONObject) o);
    }
}

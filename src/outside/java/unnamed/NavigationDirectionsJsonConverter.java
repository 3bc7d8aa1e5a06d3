/*
 * Converts a five-direction object between JSON and the ls1 model. deserialize reads the keys
 * down, forward, left, right and up as optional string expressions and passes them to the ls1
 * constructor in that order. toJson writes ls1 fields a to e back out under the same keys.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationDirectionsJsonConverter implements Serializer, Deserializer {
    /**
     * Static, so the mapping can be used without an instance. Field a is down and field e is up,
     * matching the constructor order in deserialize.
     */
    public static JSONObject toJson(ParsingContext context, ls1 directions) {
        JSONObject object = new JSONObject();
        JsonExpressionParser.writeExpression(context, object, "down", directions.a);
        JsonExpressionParser.writeExpression(context, object, "forward", directions.b);
        JsonExpressionParser.writeExpression(context, object, "left", directions.c);
        JsonExpressionParser.writeExpression(context, object, "right", directions.d);
        JsonExpressionParser.writeExpression(context, object, "up", directions.e);
        return object;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;
        // No key has a converter, validator or default, so each direction is passed on exactly as
        // the optional reader returns it.
        return new ls1 (
                JsonExpressionParser.readOptionalExpression(context, json, "down", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonExpressionParser.readOptionalExpression(context, json, "forward", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonExpressionParser.readOptionalExpression(context, json, "left", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonExpressionParser.readOptionalExpression(context, json, "right", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonExpressionParser.readOptionalExpression(context, json, "up", TypeHelpersKt.TYPE_HELPER_STRING)
        );
    }

    @Override
    public final Object serialize(ParsingContext context, Object data) {
        return toJson(context, (ls1) data);
    }
}

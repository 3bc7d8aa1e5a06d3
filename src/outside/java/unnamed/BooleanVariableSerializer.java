/*
 * Converts boolean variables between JSON and BooleanVariable objects. fromJson reads a name and a
 * boolean value expression, and toJson writes the name, a fixed type tag and the value. The
 * Serializer and Deserializer methods cast their untyped arguments and delegate to these two
 * static methods.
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

// Reads or writes typed boolean variable definitions.
public final class BooleanVariableSerializer implements Serializer, Deserializer {
    /**
     * Reads "name" and a boolean "value" expression; any value convertible to boolean is accepted.
     */
    public static BooleanVariable fromJson(ParsingContext context, JSONObject root) throws JSONException {
        String name = (String) JsonPropertyParser.read(context, root, "name");
        Expression value = JsonExpressionParser.readExpression(context, root, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
        // The constructor takes the value before the name, which is the reverse of the order they
        // were read in.
        return new BooleanVariable(value, name);
    }

    public static JSONObject toJson(ParsingContext context, BooleanVariable value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "name", value.name);
        // The "type" of "boolean" is always written so readers can select this variable kind.
        JsonPropertyParser.write(context, json, "type", "boolean");
        JsonExpressionParser.writeExpression(context, json, "value", value.value);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object rawData) throws JSONException {
        // rawData must be a JSONObject; any other object makes this cast throw ClassCastException
        // before parsing starts.
        return fromJson(context, (JSONObject) rawData);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // Likewise, value must be a BooleanVariable, or the cast throws ClassCastException.
        return toJson(context, (BooleanVariable) value);
    }
}

/*
 * Converts SetState actions to and from JSON. The static methods do the work, and the Serializer
 * and Deserializer overrides only cast their arguments and delegate to them. Serialization writes
 * state_id, temporary and a fixed type tag. Deserialization reads state_id and temporary and
 * ignores the type tag.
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

public final class SetStateJsonParser implements Serializer, Deserializer {

    public static SetState deserialize(ParsingContext context, JSONObject data) throws JSONException {
        // state_id is read with the non-optional readExpression as a string expression, unlike
        // temporary below.
        Expression readExpression = JsonExpressionParser.readExpression(context, data, "state_id",
                TypeHelpersKt.TYPE_HELPER_STRING);
        Expression defaultTemporary = SetStateDefaults.defaultTemporary;
        // temporary accepts any value that ANY_TO_BOOLEAN can convert, and
        // SetStateDefaults.defaultTemporary is passed in as the fallback.
        Expression readOptionalExpression1 = JsonExpressionParser.readOptionalExpression(
                context, data, "temporary", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, defaultTemporary
        );

        // Repeats the fallback so that a null from the optional reader still yields the default
        // rather than a null field.
        return new SetState(readExpression, readOptionalExpression1 != null ? readOptionalExpression1 : defaultTemporary);
    }

    public static JSONObject serialize(ParsingContext context, SetState value) {
        JSONObject object = new JSONObject();
        JsonExpressionParser.writeExpression(context, object, "state_id", value.stateId);
        JsonExpressionParser.writeExpression(context, object, "temporary", value.temporary);
        // The type tag is always "set_state" and is written only here; deserialize never reads it
        // back.
        JsonPropertyParser.write(context, object, "type", "set_state");
        return object;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // Data that is not a JSONObject fails with ClassCastException before any field is read.
        return deserialize(context, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serialize(context, (SetState) value);
    }
}

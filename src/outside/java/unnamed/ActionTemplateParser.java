/*
 * Converts between a timer action entity and its JSON form. Reading builds the entity from an
 * "action" expression, converted into a timer action value, plus a string expression. Writing
 * emits the same two expressions and a "type" of "timer". The interface methods only cast their
 * argument and forward to the static helpers.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTemplateParser implements Serializer, Deserializer
{
    public static TimerActionEntity parseAction(ParsingContext context, JSONObject data) throws JSONException
    {
        return new TimerActionEntity(

                JsonExpressionParser.readExpression(context, data, "action",
                        TimerActions.typeHelper, ValueConverters.timerActionFromString),

                JsonExpressionParser.readExpression(context, data, "",
                        TypeHelpersKt.TYPE_HELPER_STRING)
        );
    }

    public static JSONObject writeAction(ParsingContext context, TimerActionEntity entity)
    {
        JSONObject json = new JSONObject();

        JsonExpressionParser.writeExpression(context, json, "action", entity.action, ValueConverters.timerActionToString);
        JsonExpressionParser.writeExpression(context, json, "", entity.stringValue);

        // The type tag is written on output, but parseAction does not read it back.
        JsonPropertyParser.write(context, json, "type", "timer");

        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // A data object that is not a JSONObject fails the cast with a ClassCastException.
        return parseAction(context, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object entity) {
        return writeAction(context, (TimerActionEntity) entity);
    }

}

/*
 * Converts hide-tooltip actions to and from JSON objects. Writing stores the id expression plus a
 * constant type tag, and reading rebuilds the action from the "id" field alone. The untyped
 * interface methods cast their arguments, so any other input type fails with a ClassCastException.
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

public final class HideTooltipActionSerializer
        implements Serializer,
        Deserializer {

    /**
     * The type discriminator is always written as "hide_tooltip", alongside the id expression.
     */
    public static JSONObject serialize(ParsingContext context, HideTooltipAction value) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "id", value.id);
        JsonPropertyParser.write(context, json, "type", "hide_tooltip");
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object jsonObject) throws JSONException {
        JSONObject obj = (JSONObject) jsonObject;
        // The id is read as a string-typed expression.
        return new HideTooltipAction(JsonExpressionParser.readExpression(context, obj, "id", TypeHelpersKt.TYPE_HELPER_STRING));
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // The cast selects the static overload; without it, this call would resolve to this same
        // method and recurse.
        return serialize(context, (HideTooltipAction) value);
    }
}

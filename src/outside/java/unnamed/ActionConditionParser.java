/*
 * Converts a condition record, made of an action list, a boolean condition expression and a mode
 * expression, between JSON and ConditionItems. deserialize casts its input to a JSONObject, reads
 * the three keys and builds a ConditionItems. serialize casts its input to ConditionItems and
 * hands it to toJson, which writes the same keys. Both directions go through the component's
 * action parser for the list items.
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

import java.util.List;

/**
 * Converts ConditionItems to and from JSON under the keys "actions", "condition" and "mode".
 */
public final class ActionConditionParser implements Serializer, Deserializer {
    public final DivParserComponent component;

    public ActionConditionParser(DivParserComponent component) {
        this.component = component;
    }

    public final JSONObject toJson(ParsingContext context, ConditionItems conditionItems) {
        JSONObject json = new JSONObject();
        // Each action is written by the component's action parser, the same one used when reading.
        JsonPropertyParser.writeList(context, json, "actions", conditionItems.items, component.actionParser);
        JsonExpressionParser.writeExpression(context, json, "condition", conditionItems.enabled);
        // Mode values are written through MODE_TO_STRING, the counterpart of the STRING_TO_MODE
        // converter used when reading.
        JsonExpressionParser.writeExpression(context, json, "mode", conditionItems.value, DivTypes.MODE_TO_STRING);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object object) throws JSONException {
        // Any input that is not a JSONObject fails here with a ClassCastException.
        JSONObject json = (JSONObject) object;

        List items = JsonPropertyParser.readList(context, json, "actions", component.actionParser, OnConditionDefaults.buffer);
        // The condition is read with a boolean type helper and ANY_TO_BOOLEAN and, unlike the
        // mode, is given no default.
        Expression expression = JsonExpressionParser.readExpression(context, json, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
        // The mode is optional, and OnConditionDefaults.onConditionExpression is passed in as its
        // default.
        Expression value = JsonExpressionParser.readOptionalExpression(context, json, "mode", OnConditionDefaults.onConditionTypeHelper, DivTypes.STRING_TO_MODE, OnConditionDefaults.onConditionExpression);
        // Falls back to the default mode expression if the optional read returns null.
        if (value == null) {
            value = OnConditionDefaults.onConditionExpression;
        }

        ConditionItems conditionItems = new ConditionItems(items, expression, value);
        return conditionItems;
    }

    @Override
    public final Object serialize(ParsingContext context, Object object) {
        // Any input that is not a ConditionItems fails here with a ClassCastException.
        return toJson(context, (ConditionItems) object);
    }
}

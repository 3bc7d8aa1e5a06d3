/*
 * Converts tab items to and from JSON. deserialize reads the "div" and "title" keys with
 * non-optional readers and "title_click_action" with the optional reader, and toJson writes all
 * three. The div and action parsers come from DivParserComponent.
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

public final class TabTitleSerializer implements Serializer, Deserializer {
    public final DivParserComponent _context;

    public TabTitleSerializer(DivParserComponent divParserComponent) {
        this._context = divParserComponent;
    }

    public final JSONObject toJson(ParsingContext parsingContext, TabItem tabItem) {
        JSONObject jSONObject = new JSONObject();
        JsonPropertyParser.write(parsingContext, jSONObject, "div", tabItem.div, this._context.divParser);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "title", tabItem.title);
        JsonPropertyParser.write(parsingContext, jSONObject, "title_click_action", tabItem.titleClickAction, this._context.actionParser);
        return jSONObject;
    }

    @Override
    public Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        // obj must be a JSONObject. "title" is read as a string expression, so it may hold an
        // expression rather than plain text.
        return new TabItem((AbstractValue) JsonPropertyParser.read(parsingContext, jSONObject, "div", this._context.divParser), JsonExpressionParser.readExpression(parsingContext, jSONObject, "title", TypeHelpersKt.TYPE_HELPER_STRING), (ClickAction) JsonPropertyParser.readOptional(parsingContext, jSONObject, "title_click_action", this._context.actionParser));
    }

    @Override
    public Object serialize(ParsingContext parsingContext, Object obj) {
        // obj must be a TabItem, or the cast throws ClassCastException.
        return toJson(parsingContext, (TabItem) obj);
    }
}

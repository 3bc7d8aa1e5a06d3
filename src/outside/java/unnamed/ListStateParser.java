/*
 * Converts ContainerModel to and from JSON with four keys. "actions", "images" and "ranges" are
 * lists handled by the action, image and range parsers from components, and "text" is a string
 * expression. serialize only casts and calls toJson, and deserialize builds a new ContainerModel
 * from the parsed values.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListStateParser implements Serializer, Deserializer {

    public ListStateParser(DivParserComponent components) {
        this.components = components;
    }
    
    public JSONObject toJson(ParsingContext context, final ContainerModel value) {
        JSONObject result = new JSONObject();
        // Keys map to fields as actions to firstItems, images to secondItems and ranges to
        // thirdItems; deserialize passes the lists to the constructor in that order, after the
        // text expression.
        JsonPropertyParser.writeList(context, result, "actions", (List) value.firstItems, this.components.actionParser);
        JsonPropertyParser.writeList(context, result, "images", (List) value.secondItems, this.components.imageParser);
        JsonPropertyParser.writeList(context, result, "ranges", (List) value.thirdItems, this.components.rangeParser);
        JsonExpressionParser.writeExpression(context, result, "text", value.expression);
        return result;
    }

    @Override
    public Object deserialize(ParsingContext context, Object obj) throws JSONException {
        // The input must be a JSONObject, otherwise the cast throws ClassCastException; the three
        // lists are read as optional, while text is read as a string expression.
        final JSONObject data = (JSONObject) obj;
        final List list = JsonPropertyParser.readOptionalList(context, data, "actions", this.components.actionParser);
        final List list2 = JsonPropertyParser.readOptionalList(context, data, "images", this.components.imageParser);
        final List list3 = JsonPropertyParser.readOptionalList(context, data, "ranges", this.components.rangeParser);
        final Expression text = JsonExpressionParser.readExpression(context, data, "text", TypeHelpersKt.TYPE_HELPER_STRING);
        ContainerModel container = new ContainerModel(text, list, list2, list3);
        return container;
    }

    @Override
    public Object serialize(ParsingContext context, Object obj) {
        return toJson(context, (ContainerModel) obj);
    }


    public final DivParserComponent components;
}

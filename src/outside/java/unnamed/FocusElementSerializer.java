/*
 * Converts a focus-element action between JSON and FocusElement, reading and writing its
 * element_id field as a string expression; serialize also adds a fixed "focus_element" type tag,
 * which deserialize does not read back.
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

public final class FocusElementSerializer implements Serializer, Deserializer {
    @Override
    public final Object deserialize(ParsingContext context, Object content) throws JSONException {
        // Content must be a JSONObject; any other type fails this cast with a ClassCastException.
        JSONObject obj = (JSONObject) content;
        return new FocusElement(
                JsonExpressionParser.readExpression(context, obj, "element_id", TypeHelpersKt.TYPE_HELPER_STRING)
        );
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        FocusElement value_ = (FocusElement) value;
        // Delegates to the public static helper, which can also be called without a serializer
        // instance.
        return serializeFocusElement(context, value_);
    }

    public static JSONObject serializeFocusElement(ParsingContext context, FocusElement value) {
        JSONObject result = new JSONObject();
        // The type field is written after element_id, giving
        // {"element_id":…,"type":"focus_element"}.
        JsonExpressionParser.writeExpression(context, result, "element_id", value.expression);
        JsonPropertyParser.write(context, result, "type", "focus_element");
        return result;
    }
}

package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes a ColorValue: one required "color" expression, kept as an int and written as
 * its "#AARRGGBB" string form.
 */
public final class DivColorTemplateJsonEntityParser implements Serializer, Deserializer {

    public static ColorValue parse(ParsingContext context, JSONObject object) throws JSONException {
        // A missing or malformed color fails the parse.
        return new ColorValue(JsonExpressionParser.readExpression(context, object, "color",
                TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT));
    }

    public static JSONObject toJson(ParsingContext context, ColorValue value) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        return json;
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return toJson(context, (ColorValue) value);
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        return parse(context, (JSONObject) data);
    }
}

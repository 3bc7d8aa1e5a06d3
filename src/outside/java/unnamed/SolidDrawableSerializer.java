/*
 * Stateless JSON converter for SolidDrawableValue, whose only property is a color expression.
 * Parsing reads "color" with the color type helper and the string-to-color-int converter. Writing
 * emits that color and the type tag "solid".
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SolidDrawableSerializer implements Serializer, Deserializer {

    /**
     * Static and independent of any instance state, so the instance methods can delegate to it
     * directly.
     */
    public static SolidDrawableValue parseSolidDrawable(ParsingContext context, JSONObject data) throws JSONException {
        return new SolidDrawableValue(JsonExpressionParser.readExpression(context, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT));
    }

    public static JSONObject writeSolidDrawable(ParsingContext context, SolidDrawableValue value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        // The fixed "solid" tag is written after the color, so each output carries its drawable
        // kind.
        JsonPropertyParser.write(context, jSONObject, "type", "solid");
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // The untyped data is cast to JSONObject; any other type throws ClassCastException.
        return parseSolidDrawable(context, (JSONObject) data);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        return writeSolidDrawable(context, (SolidDrawableValue) value);
    }
}

/*
 * Converts a set of four corner values to and from a JSON object keyed "bottom-left",
 * "bottom-right", "top-left" and "top-right". deserialize reads each key as an optional integer
 * expression, converting numbers to int and checking each corner with its own validator. serialize
 * writes each expression back under the same key through serialize2. The key strings must match on
 * both sides for a value to survive a round trip.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CornersExpressionSerializer implements Serializer, Deserializer {

    public static JSONObject serialize2(com.yandex.div.serialization.ParsingContext context, CornerValues value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "bottom-left", value.bottomLeft);
        JsonExpressionParser.writeExpression(context, jSONObject, "bottom-right", value.bottomRight);
        JsonExpressionParser.writeExpression(context, jSONObject, "top-left", value.topLeft);
        JsonExpressionParser.writeExpression(context, jSONObject, "top-right", value.topRight);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(com.yandex.div.serialization.ParsingContext context, Object obj) throws JSONException {
        // The raw object must be a JSONObject; anything else fails the cast.
        JSONObject jSONObject = (JSONObject)obj;
        // Corners are passed as bottom-left, bottom-right, top-left, top-right, which must match
        // the CornerValues constructor's parameter order.
        return new CornerValues(JsonExpressionParser.readOptionalExpression(context, jSONObject, "bottom-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.BOTTOM_LEFT_VALIDATOR), JsonExpressionParser.readOptionalExpression(context, jSONObject, "bottom-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.BOTTOM_RIGHT_VALIDATOR), JsonExpressionParser.readOptionalExpression(context, jSONObject, "top-left", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.TOP_LEFT_VALIDATOR), JsonExpressionParser.readOptionalExpression(context, jSONObject, "top-right", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, CornerProperties.TOP_RIGHT_VALIDATOR));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(com.yandex.div.serialization.ParsingContext context, Object value) {
        // Casts to CornerValues, so any other object type throws ClassCastException.
        return CornersExpressionSerializer.serialize2(context, (CornerValues)value);
    }
}

/*
 * Converts a StringValue to and from a JSON object holding a type of string and a value string
 * expression.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringTemplateParser implements Serializer, Deserializer {
    public static JSONObject toJson(ParsingContext parsingContext, StringValue value) {
        JSONObject jsonObject = JsonUtils.createWithProperty(parsingContext, "type", "string");
        JsonExpressionParser.writeExpression(parsingContext, jsonObject, "value", value.value);
        return jsonObject;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        // Only the value key is read; the type key is not checked here, and obj must be a
        // JSONObject.
        return new StringValue(JsonExpressionParser.readExpression(parsingContext, jSONObject, "value", TypeHelpersKt.TYPE_HELPER_STRING));
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (StringValue) obj);
    }
}

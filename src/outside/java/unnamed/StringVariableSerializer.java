/*
 * Reads and writes a string variable object with a "name" and a string-typed "value" expression;
 * the interface methods only cast and call the two static methods.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringVariableSerializer implements Serializer, Deserializer {

	public static ExpressionValue2 deserializeStringVariable(ParsingContext context, JSONObject json) throws JSONException {
		// ExpressionValue2 takes the expression first and the name second, the reverse of the
		// order in which they are read here.
		String name = (String) JsonPropertyParser.read(context, json, "name");
		Expression valueExpression = JsonExpressionParser.readExpression(context, json, "value", TypeHelpersKt.TYPE_HELPER_STRING);
		return new ExpressionValue2(valueExpression, name);
	}

	public static JSONObject serializeStringVariable(ParsingContext context, ExpressionValue2 value) {
		JSONObject json = new JSONObject();
		// Writes all three properties; for example, name "title" gives
		// {"name":"title","type":"string","value":...}, and type is always the literal "string".
		JsonPropertyParser.write(context, json, "name", value.label);
		JsonPropertyParser.write(context, json, "type", "string");
		JsonExpressionParser.writeExpression(context, json, "value", value.expression);
		return json;
	}

	@Override
	public Object deserialize(ParsingContext context, Object data) throws JSONException {
		// data must be a JSONObject; anything else throws ClassCastException.
		return deserializeStringVariable(context, (JSONObject) data);
	}

	@Override
	public Object serialize(ParsingContext context, Object value) {
		return serializeStringVariable(context, (ExpressionValue2) value);
	}
}

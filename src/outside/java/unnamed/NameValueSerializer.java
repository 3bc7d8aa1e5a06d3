/*
 * Converts between a JSON object and a ComparableExpressionPair, using the same two keys in both
 * directions so that serialize output can be fed back to deserialize.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes a name/value pair of string expressions as a JSON object with the keys "name"
 * and "value".
 */
public final class NameValueSerializer implements Serializer, Deserializer {
	@Override
	public Object deserialize(ParsingContext context, Object parsedValue) throws JSONException {
		// The cast throws ClassCastException if the parsed value is not a JSON object.
		JSONObject data = (JSONObject) parsedValue;
		// Both keys are read as string-typed expressions into the pair's name and value fields.
		return new ComparableExpressionPair(
				JsonExpressionParser.readExpression(context, data, "name", TypeHelpersKt.TYPE_HELPER_STRING),
				JsonExpressionParser.readExpression(context, data, "value", TypeHelpersKt.TYPE_HELPER_STRING)
				);
	}

	@Override
	public Object serialize(ParsingContext context, Object value) {
		// The cast throws ClassCastException for any value that is not a ComparableExpressionPair.
		ComparableExpressionPair pair = (ComparableExpressionPair) value;
		JSONObject json = new JSONObject();
		JsonExpressionParser.writeExpression(context, json, "name", pair.name);
		JsonExpressionParser.writeExpression(context, json, "value", pair.value);
		return json;
	}
}

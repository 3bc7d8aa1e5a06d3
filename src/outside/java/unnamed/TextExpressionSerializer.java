/*
 * Converts TextValueEntry objects to and from JSON objects holding two string expressions under
 * the keys "text" and "value". serialize builds a new JSONObject from an entry, and deserialize
 * reads both keys back with the string type helper.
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
 * "text" is optional on read and "value" is required.
 */
public final class TextExpressionSerializer implements Serializer, Deserializer {
	@Override // com.yandex.div.serialization.Serializer
	public final Object serialize(ParsingContext parsingContext, Object obj) {
		TextValueEntry entry = (TextValueEntry) obj;
		JSONObject jSONObject = new JSONObject();
		// Both keys go through the same expression writer, so whatever form the entry holds for
		// each field is written under that key.
		JsonExpressionParser.writeExpression(parsingContext, jSONObject, "text", entry.text);
		JsonExpressionParser.writeExpression(parsingContext, jSONObject, "value", entry.value);
		return jSONObject;
	}

	@Override // com.yandex.div.serialization.Deserializer
	public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
		// The input is cast to JSONObject, so a value of any other type fails here with a
		// ClassCastException before either key is read.
		return new TextValueEntry(JsonExpressionParser.readOptionalExpression(parsingContext, (JSONObject) obj, "text", TypeHelpersKt.TYPE_HELPER_STRING), JsonExpressionParser.readExpression(parsingContext, (JSONObject) obj, "value", TypeHelpersKt.TYPE_HELPER_STRING));
	}
}

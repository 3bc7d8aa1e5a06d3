/*
 * Holds two template fields and serializes them to a JSON object. "description" is written as an
 * expression field. "type" is written through TypeConstants.TYPE_TO_STRING, so its value is
 * converted to a string.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DescriptionTypeTemplate implements JSONSerializable, JsonTemplate {
	public final Field description;
	public final Field type;

	public DescriptionTypeTemplate(final Field description, final Field type) {
		this.description = description;
		this.type = type;
	}

	public JSONObject writeToJSON() {
		BuiltInParserKt.getBuiltInParserComponent().E8.getValue();
		// Both fields are written with the shared built-in parsing context, not a caller-supplied
		// one.
		final ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
		final JSONObject jsonObject = new JSONObject();
		JsonFieldParser.writeExpressionField(builtInParsingContext, jsonObject, "description", this.description);
		JsonFieldParser.writeField(builtInParsingContext, jsonObject, "type", this.type, TypeConstants.TYPE_TO_STRING);
		return jsonObject;
	}
}

/*
 * Holds two template fields. writeToJSON passes the whole template to
 * ActionSerializer.serializeFields using the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ValueTemplate3 implements JSONSerializable, JsonTemplate {
	public final Field primaryField;
	public final Field secondaryField;

	public ValueTemplate3(final Field primaryField, final Field secondaryField) {
		this.primaryField = primaryField;
		this.secondaryField = secondaryField;
	}

	public JSONObject writeToJSON() {
		BuiltInParserKt.getBuiltInParserComponent().Z0.getValue();
		final ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
		return ActionSerializer.serializeFields(builtInParsingContext, this);
	}
}

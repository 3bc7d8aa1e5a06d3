/*
 * Converts a two-field template to and from JSON for the "show_tooltip" action: "id" as a string
 * expression and "multiple" as an optional boolean expression. The three-argument deserialize
 * parses an object against an optional parent template whose fields act as fallbacks. serialize
 * writes both fields and adds the fixed type tag.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowTooltipJsonParser implements Serializer, TemplateDeserializer {
	@Override
	public EntityTemplate deserialize(final ParsingContext parsingContext, final Object o) throws JSONException {
		return DeserializerHelper.deserialize(this, parsingContext, o);
	}

	@Override
	public Object serialize(final ParsingContext parsingContext, final Object o) {
		// The input must be a FieldPairTemplate2, or the cast throws.
		return serializeFields(parsingContext, (FieldPairTemplate2) o);
	}

	@Override
	public EntityTemplate deserialize(final ParsingContext parsingContext, final EntityTemplate parent, final Object o) throws JSONException {
		return parseFields(parsingContext, (FieldPairTemplate2) parent, (JSONObject) o);
	}

	public static FieldPairTemplate2 parseFields(final ParsingContext parsingContext, final FieldPairTemplate2 fieldPairTemplate2, final JSONObject jsonObject) throws JSONException {
		// The override flag is read from the caller's context before that context is restricted.
		// The original flag is then passed explicitly to each field read, while the reads
		// themselves use the restricted context.
		final boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
		final ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
		// When a parent template is given, its fields are passed as fallbacks. Without a parent,
		// null is passed.
		return new FieldPairTemplate2(
				JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, jsonObject, "id", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, fieldPairTemplate2 != null ? fieldPairTemplate2.primaryField : null),
				JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jsonObject, "multiple", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, fieldPairTemplate2 != null ? fieldPairTemplate2.secondaryField : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
	}

	public static JSONObject serializeFields(final ParsingContext parsingContext, final FieldPairTemplate2 fieldPairTemplate2) {
		final JSONObject jsonObject = new JSONObject();
		JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "id", fieldPairTemplate2.primaryField);
		JsonFieldParser.writeExpressionField(parsingContext, jsonObject, "multiple", fieldPairTemplate2.secondaryField);
		// The type tag is a fixed string, not taken from the template.
		JsonPropertyParser.write(parsingContext, jsonObject, "type", "show_tooltip");
		return jsonObject;
	}
}

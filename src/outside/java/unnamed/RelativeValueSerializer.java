/*
 * Converts between JSON and RelativeValueTemplate. Reading parses the value field, which may hold
 * an expression. Writing emits an object with type relative and that field. The interface methods
 * cast their arguments and call these static helpers, while the two-argument deserializers hand
 * off to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeValueSerializer implements Serializer, TemplateDeserializer {
	public static RelativeValueTemplate readTemplate(ParsingContext parsingContext, RelativeValueTemplate parent,
			JSONObject jSONObject) throws JSONException {
		// The override flag comes from the caller's context, read before restrictPropertyOverride
		// builds the context used for the field read. A parent's a value is passed along when a
		// parent exists, otherwise null.
		boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
		return new RelativeValueTemplate(JsonFieldParser.readFieldWithExpression(ParsingContextKt.restrictPropertyOverride(parsingContext),
				jSONObject, "value", RelativeValueTypeHelpers.a, allowPropertyOverride,
				parent != null ? parent.a : null, EdgeConverters.m));
	}

	public static JSONObject writeTemplate(ParsingContext parsingContext, RelativeValueTemplate template) {
		// Writes the type discriminator first, then value through EdgeConverters.n, whereas
		// reading uses EdgeConverters.m.
		JSONObject jSONObject = JsonUtils.createJsonObject(parsingContext, "type", "relative");
		JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "value", template.a,
				EdgeConverters.n);
		return jSONObject;
	}

	@Override // com.yandex.div.serialization.Deserializer
	public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
		return DeserializerHelper.b(this, parsingContext, obj);
	}

	@Override // com.yandex.div.serialization.Serializer
	public final Object serialize(ParsingContext parsingContext, Object obj) {
		return writeTemplate(parsingContext, (RelativeValueTemplate) obj);
	}

	@Override // com.yandex.div.serialization.TemplateDeserializer
	public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate,
			Object obj) throws JSONException {
		// Throws ClassCastException when the parent is not a RelativeValueTemplate or the data is
		// not a JSONObject.
		return readTemplate(parsingContext, (RelativeValueTemplate) entityTemplate, (JSONObject) obj);
	}

	@Override // com.yandex.div.serialization.TemplateDeserializer
	public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
		return DeserializerHelper.a(this, parsingContext, obj);
	}
}

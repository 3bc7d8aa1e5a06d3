/*
 * Converts pivot-percentage templates between JSON and ElementTemplateSerializer objects, whose
 * single field holds the "value" expression. toJson writes a typed object. The three-argument
 * deserialize reads "value" as a double, taking the given template's field as its parent. The
 * two-argument deserialize and deserializeValue delegate to DeserializerHelper with this instance.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PivotPercentageSerializer implements Serializer, TemplateDeserializer {

	public static JSONObject toJson(ParsingContext context, ElementTemplateSerializer contrast) {
		// The object is tagged with type "pivot-percentage" before the value field is written.
		JSONObject jSONObject = JsonUtils.objectWithType( context, "type", "pivot-percentage" );
		JsonFieldParser.writeExpressionField( context, jSONObject, "value", contrast.field );

		return jSONObject;
	}

	@Override
	public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
		return DeserializerHelper.deserializeTemplate( this, context, data );
	}

	@Override
	public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
		ElementTemplateSerializer contrastTemplate = (ElementTemplateSerializer) template;
		JSONObject json = (JSONObject) data;
		// The read uses a context with property override restricted, while
		// getAllowPropertyOverride from the original context is passed separately. Numbers convert
		// through NUMBER_TO_DOUBLE. A null template gives a null parent field.
		return new ElementTemplateSerializer( JsonFieldParser.readFieldWithExpression( ParsingContextKt.restrictPropertyOverride( context ), json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, context.getAllowPropertyOverride(), contrastTemplate != null ? contrastTemplate.field : null, ParsingConvertersKt.NUMBER_TO_DOUBLE ) );
	}

	public final Object deserializeValue(ParsingContext context, Object data) throws JSONException {
		return DeserializerHelper.deserializeValue( this, context, data );
	}

	@Override
	public final Object serialize(ParsingContext context, Object value) {
		// The value must be an ElementTemplateSerializer, or the cast throws.
		return toJson( context, (ElementTemplateSerializer) value );
	}
}

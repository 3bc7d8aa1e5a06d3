/*
 * Resolves the boolean "value" field of a template against JSON data and wraps the resolved
 * expression in an ExpressionValue.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanTemplateResolver implements TemplateResolver {

	@Override
	public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
		// Both casts are unchecked, so another template type or non-JSONObject data throws
		// ClassCastException.
		FieldTemplateSerializer transformerTemplate = (FieldTemplateSerializer) template;
		JSONObject jSONObject = (JSONObject) data;

		// Values are checked with the boolean type helper and converted by ANY_TO_BOOLEAN. A
		// JSONException from resolution reaches the caller.
		return new ExpressionValue( JsonFieldResolver.resolveExpression( context, transformerTemplate.field, jSONObject, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN ) );
	}
}

/*
 * Resolves a percentage template against JSON data. The template's field is resolved for the
 * "value" key as a double expression, converting numbers to double, and the result is wrapped in a
 * ResolvedPercentage. template must be a FieldJsonSerializable and obj a JSONObject, or the casts
 * throw.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueTemplateResolver implements TemplateResolver {
    @Override public final Object resolve(ParsingContext context, EntityTemplate template, Object obj) throws JSONException {
        FieldJsonSerializable value = (FieldJsonSerializable) template;
        JSONObject data = (JSONObject) obj;
        Expression value2 = JsonFieldResolver.resolveExpression(context, value.field, data, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE);
        return new ResolvedPercentage(value2);
    }
}

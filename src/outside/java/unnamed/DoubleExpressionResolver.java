/*
 * Resolves a double-typed template into an r42 by reading the "value" expression from the JSON
 * object. It passes the template's a field along, checks the value as a double and converts it
 * from a number.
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

public final class DoubleExpressionResolver implements TemplateResolver {

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Both casts throw ClassCastException when given another template type or a non-object
        // JSON value.
        v42 template = (v42) entityTemplate;
        JSONObject jsonObject = (JSONObject) obj;
        return new r42(JsonFieldResolver.resolveExpression(parsingContext, template.a, jsonObject, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE));
    }
}

/*
 * Resolves an expression template against a JSON object into a named expression. The name field is
 * read as a string and the value field as an expression checked with the JSON-array type helper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionTemplateResolver2 implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Both casts require the caller to pass an ExpressionTemplate and a JSONObject; anything
        // else throws ClassCastException.
        ExpressionTemplate template = (ExpressionTemplate) entityTemplate;
        JSONObject json = (JSONObject) obj;
        String name = (String) JsonFieldResolver.resolve(context, template.name, json, "name");
        Expression value = JsonFieldResolver.resolveExpression(context, template.value, json, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY);
        // The constructor takes the value first and the name second.
        return new NamedExpression(value, name);
    }
}

/*
 * Resolves a named-URI template against a JSON object into a value that holds a name and a URI
 * expression.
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

public final class NamedUriTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        NamedUriTemplate namedUriTemplate = (NamedUriTemplate) entityTemplate;
        JSONObject json = (JSONObject) obj;
        // The name is resolved from the template's name field under the JSON key "name" without a
        // converter, then cast to String.
        String name = (String) JsonFieldResolver.resolve(parsingContext, namedUriTemplate.nameTemplate, json, "name");
        // The value must come out as a URI expression: ANY_TO_URI converts the raw value and
        // TYPE_HELPER_URI checks its type.
        Expression value = JsonFieldResolver.resolveExpression(parsingContext, namedUriTemplate.valueTemplate, json, "value", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
        return new NamedUriValue(value, name);
    }
}

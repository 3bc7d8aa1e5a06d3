/*
 * Builds a NamedValue from one JSON object. The "name" field is resolved as is, and the "value"
 * field is resolved as an expression typed and converted as a double. Each field is resolved
 * against its counterpart in the ValueTemplate.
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

public final class DoubleValueResolver implements TemplateResolver {

    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        ValueTemplate valueTemplate = (ValueTemplate) template;
        JSONObject json = (JSONObject) data;
        String name = (String) JsonFieldResolver.resolve(context, valueTemplate.name, json, "name");
        // NUMBER_TO_DOUBLE is the converter and TYPE_HELPER_DOUBLE the type helper that together
        // make "value" an Expression of double.
        Expression value = JsonFieldResolver.resolveExpression(context, valueTemplate.value, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE);

        // NamedValue takes the expression first and the name second.
        return new NamedValue(value, name);
    }
}

/*
 * Builds a DivCornerRadius from a JSON object by resolving three template fields. It reads a
 * string expression under "key", an optional "value" entity parsed with the provider's value
 * resolver and parser, and a string expression under "variable_name". The generic resolve entry
 * point casts its arguments and delegates to resolveTemplate.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValueTemplateResolver implements TemplateResolver {
    public final DivParserComponent provider;

    public KeyValueTemplateResolver(DivParserComponent provider) {
        this.provider = provider;
    }

    /**
     * Fields are resolved in the order key, value, variable_name, and a JSONException from any of
     * them propagates before any object is built. The constructor receives them as value, key,
     * variableName.
     */
    public DivCornerRadius resolveTemplate(ParsingContext context, FieldsTemplate template, JSONObject json) throws JSONException {
        Field<Expression<String>> keyField = template.firstField;
        TypeHelper<String> stringHelper = TypeHelpersKt.TYPE_HELPER_STRING;
        Expression<String> key = JsonFieldResolver.resolveExpression(context, keyField, json, "key", stringHelper);
        Field valueField = template.secondField;
        DivParserComponent provider = this.provider;
        DivValue2 value = (DivValue2) JsonFieldResolver.resolveOptional(context, valueField, json, "value", provider.valueTemplateResolver, provider.valueEntityParser);
        Expression<String> variableName = JsonFieldResolver.resolveExpression(context, template.thirdField, json, "variable_name", stringHelper);
        return new DivCornerRadius(value, key, variableName);
    }

    /**
     * A template that is not a FieldsTemplate, or data that is not a JSONObject, fails here with
     * ClassCastException.
     */
    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolveTemplate(context, (FieldsTemplate) template, (JSONObject) data);
    }
}

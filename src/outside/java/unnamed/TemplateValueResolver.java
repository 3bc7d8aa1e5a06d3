/*
 * Resolves a field-pair template against JSON data into a Model2. The primary field yields a typed
 * "value" through the component's template resolver and entity parser, and the secondary field
 * yields a string expression for "variable_name".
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

public final class TemplateValueResolver implements TemplateResolver {

    /**
     * Supplies the pair of template resolver and entity parser used for the "value" field.
     */
    public final DivParserComponent templateProvider;

    public TemplateValueResolver(DivParserComponent divTemplateComponent) {
        this.templateProvider = divTemplateComponent;
    }

    public final Model2 parseValue(ParsingContext context, FieldPairTemplate template, JSONObject data) throws JSONException {

        DivValue2 value = (DivValue2) JsonFieldResolver.resolve
                (context, template.primaryField, data, "value", this.templateProvider.typedValueTemplateResolver, this.templateProvider.typedValueEntityParser);

        Expression<String> var_name = JsonFieldResolver.resolveExpression
                (context, template.secondaryField, data, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING);

        return new Model2(value, var_name);
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // This entry point casts its arguments, so a template of another type or data that is not
        // a JSONObject throws a ClassCastException.
        return this.parseValue(context, (FieldPairTemplate) template, (JSONObject) data);
    }

}

/*
 * Resolves a set-variable template against its JSON object into an ExpressionPair of value, index
 * and variable name, using parsers supplied by the shared DivParserComponent. resolve is the
 * TemplateResolver entry point and casts its arguments before delegating.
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

public final class SetVariableTemplateResolver implements TemplateResolver {

    public final DivParserComponent templateProvider;

    public SetVariableTemplateResolver(DivParserComponent component) {
        templateProvider = component;
    }

    public ExpressionPair resolveSetVariable(ParsingContext context, SetVariableTemplate template, JSONObject parent) throws JSONException  {
        // index is read as an optional integer expression, with numbers converted to int.
        Expression index = JsonFieldResolver.resolveOptionalExpression(context, template.index, parent, "index",
                TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);

        // value is a nested entity, so it goes through the component's value template resolver and
        // entity parser.
        DivValue2 value = JsonFieldResolver.resolve(
                context, template.value, parent, "value",
                templateProvider.valueTemplateResolver, templateProvider.valueEntityParser);

        Expression variableName = JsonFieldResolver.resolveExpression(context, template.variableName, parent, "variable_name",
                TypeHelpersKt.TYPE_HELPER_STRING);
        // The pair takes its arguments in the order value, index, name, which differs from the
        // order the fields are read.
        return new ExpressionPair(value, index, variableName);
    }

    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolveSetVariable(context, (SetVariableTemplate) template, (JSONObject) data);
    }
}

/*
 * Reads a variable template's three fields from JSON into VariableData: path and variable_name as
 * string expressions, and value through the shared value creator and reader. resolve is the
 * generic entry point and casts its arguments before delegating.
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

public final class VariableTemplateResolver implements TemplateResolver {
    public final DivParserComponent components;

    public VariableTemplateResolver(final DivParserComponent components) {
        this.components = components;
    }

    public final VariableData resolveTemplate(final ParsingContext context, final TripleFieldTemplate2 template, final JSONObject data) throws JSONException {
        final Field pathField = template.first;
        final TypeHelper helper = TypeHelpersKt.TYPE_HELPER_STRING;
        // Path is the only field passed through a validator, PATH_VALIDATOR; the null argument
        // means no converter is applied.
        final Expression path = JsonFieldResolver.resolveExpression(context, pathField, data, "path", helper, null, Preconditions3.PATH_VALIDATOR);
        final Field valueField = template.second;
        final DivParserComponent components = this.components;
        // value is an object field, parsed by the creator and reader pair kept in the shared
        // components.
        final DivValue2 value = (DivValue2) JsonFieldResolver.resolve(context, valueField, data, "value", components.valueCreator, components.valueReader);
        final Expression variableName = JsonFieldResolver.resolveExpression(context, template.third, data, "variable_name", helper);
        // Fields are read in the order path, value, variable_name, but the constructor takes value
        // first, then path.
        return new VariableData(value, path, variableName);
    }

    @Override
    public final Object resolve(final ParsingContext parsingContext, final EntityTemplate entityTemplate, final Object o) throws JSONException {
        return this.resolveTemplate(parsingContext, (TripleFieldTemplate2)entityTemplate, (JSONObject)o);
    }
}

/*
 * Resolves a variable template against its JSON data and returns the matching variable value. The
 * entry point resolve casts its arguments and passes them to resolveVariable, which selects a
 * branch by the template's case type. Each typed branch fetches its parser from the shared
 * provider, reads the "name" field and the typed "value" expression from the template and data,
 * and wraps both in the matching value case. The delegated case is handed whole to its own
 * resolver, and any other case ends in an InvalidBranchException.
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

/**
 * Its only state is the provider; every call reads the needed parser from it through getValue, so
 * no parser is kept in this class.
 */
public final class VariableTemplateResolver2 implements TemplateResolver {

    /**
     * Supplies one parser or resolver per variable kind; the field is final, so it is set once, in
     * the constructor.
     */
    public final DivParserComponent templateProvider;

    /**
     * The provider is stored without a check, so a null one fails only on the first resolve, with
     * a NullPointerException when a parser field is read.
     */
    public VariableTemplateResolver2(DivParserComponent templateProvider) {
        this.templateProvider = templateProvider;
    }

    /**
     * Each branch resolves "name" as a plain field and "value" as an expression with a type
     * helper, and some branches also use a converter such as NUMBER_TO_DOUBLE or
     * STRING_TO_COLOR_INT, then wraps the result in the matching value case.
     */
    public final VariableValueUnion resolveVariable(ParsingContext context, VariableTemplateUnion template, JSONObject data) throws JSONException {
        // The first matching instanceof wins; a NumberTemplateCase, for example, fails the string
        // test here and is handled by the second branch.
        if (template instanceof StringTemplateCase) {
            // Fetching the parser only forces it to exist; name and value are resolved directly
            // here.
            NamedStringParser component = (NamedStringParser) templateProvider.stringParser.getValue();
            NamedStringTemplate resolver = ((StringTemplateCase) template).template;
            // Apart from throwing a NullPointerException when the provider yields a null parser,
            // getClass has no effect here.
            component.getClass();
            // The name is resolved before the value, so an exception from the name lookup is
            // raised before the value is read.
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_STRING);
            // The holder's constructor takes the value first and the name second, the reverse of
            // the resolve order above.
            NamedString var = new NamedString(value, name);
            return new StringValueCase(var);

        } else if (template instanceof NumberTemplateCase) {
            NamedNumberParser component = (NamedNumberParser) templateProvider.numberParser.getValue();
            NamedNumberTemplate resolver = ((NumberTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            // Numbers are converted to double; integers below use NUMBER_TO_INT instead.
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE);
            NamedNumber var = new NamedNumber(value, name);
            return new NumberValueCase(var);

        } else if (template instanceof IntegerTemplateCase) {
            NamedIntegerParser component = (NamedIntegerParser) templateProvider.integerParser.getValue();
            NamedIntegerTemplate resolver = ((IntegerTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            // TYPE_HELPER_INT with NUMBER_TO_INT keeps integer variables apart from the
            // double-valued number branch, though both read the same "value" key.
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);
            NamedInteger var = new NamedInteger(value, name);
            return new IntegerValueCase(var);

        } else if (template instanceof BooleanTemplateCase) {
            NamedBooleanParser component = (NamedBooleanParser) templateProvider.booleanParser.getValue();
            NamedBooleanTemplate resolver = ((BooleanTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            // ANY_TO_BOOLEAN converts the value to a boolean, matching TYPE_HELPER_BOOLEAN.
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
            NamedBoolean var = new NamedBoolean(value, name);
            return new BooleanValueCase(var);

        } else if (template instanceof ColorTemplateCase) {
            NamedColorParser component = (NamedColorParser) templateProvider.colorParser.getValue();
            NamedColorTemplate resolver = ((ColorTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            // The color and URI branches, like the number, integer and boolean ones, pass a
            // converter together with the type helper.
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
            NamedColor var = new NamedColor(value, name);
            return new ColorValueCase(var);

        } else if (template instanceof UriTemplateCase) {
            // Unlike the other branches, the component here is a NamedUriTemplateResolver rather
            // than a parser, but it is still used only for the null check.
            NamedUriTemplateResolver component = (NamedUriTemplateResolver) templateProvider.uriParser.getValue();
            NamedUriTemplate resolver = ((UriTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
            NamedUriValue var = new NamedUriValue(value, name);
            return new UriValueCase(var);

        } else if (template instanceof DictTemplateCase) {
            NamedDictParser component = (NamedDictParser) templateProvider.dictParser.getValue();
            NamedDictTemplate resolver = ((DictTemplateCase) template).template;
            component.getClass();
            String name = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            // The dict branch, like the string and array branches, passes no converter, so only
            // TYPE_HELPER_DICT constrains the value.
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_DICT);
            NamedDict var =  new NamedDict(value, name);
            return new DictValueCase(var);

        } else if (template instanceof ArrayTemplateCase) {
            // The array branch draws an ExpressionTemplateResolver2 from the provider and builds a
            // general NamedExpression rather than a kind-specific holder.
            ExpressionTemplateResolver2 component = (ExpressionTemplateResolver2) templateProvider.arrayParser.getValue();
            ExpressionTemplate resolver = ((ArrayTemplateCase) template).template;
            component.getClass();
            String str = (String) JsonFieldResolver.resolve(context, resolver.name, data, "name");
            Expression value = JsonFieldResolver.resolveExpression(context, resolver.value, data, "value", TypeHelpersKt.TYPE_HELPER_JSON_ARRAY);
            NamedExpression variable = new NamedExpression(value, str);
            return new ArrayValueCase(variable);

        } else if (template instanceof DelegatedTemplateCase) {
            // Delegated templates are resolved entirely by their own resolver.
            DelegatedVariable value = ((DelegatedVariableResolver) templateProvider.delegatedResolver.getValue())
                    .resolveVariable(context, ((DelegatedTemplateCase) template).template, data);
            // No name or value lookup happens in this class for delegated variables; the returned
            // DelegatedVariable is wrapped as it is.
            return new TkWrapper(value);
        }

        // Reached only for a template case not listed above.
        throw new InvalidBranchException(0);
    }

    /**
     * Meets the TemplateResolver contract with Object types, while the value returned is always
     * the VariableValueUnion from resolveVariable.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Data must be a JSONObject and the template a VariableTemplateUnion, or the casts throw.
        return resolveVariable(context, (VariableTemplateUnion) template, (JSONObject) data);
    }
}

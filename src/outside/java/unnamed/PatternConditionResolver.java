/*
 * Turns a validator template plus JSON data into a concrete validator. Only two template kinds are
 * accepted. A pattern template yields a PatternValidator around a string expression read from
 * "pattern". A condition template yields a ConditionValidator around a boolean expression read
 * from "condition". Any other template throws InvalidBranchException. The per-kind resolvers are
 * fetched from the shared ParsersHolder through getValue().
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

public final class PatternConditionResolver implements TemplateResolver {
    public final ParsersHolder parsers;

    public PatternConditionResolver(ParsersHolder parsers) {
        this.parsers = parsers;
    }

    public final Validator parse(ParsingContext context, ValidatorTemplate template, JSONObject data) throws JSONException {
        if (template instanceof PatternTemplateCase) {
            PatternTemplateResolver value = (PatternTemplateResolver) this.parsers.patternResolver.getValue();
            PatternTemplate patternTemplate = ((PatternTemplateCase) template).value;
            value.getClass();
            // Resolves the "pattern" key as a string-typed expression, passing the template's own
            // pattern field together with the data.
            Expression expression = JsonFieldResolver.resolveExpression(context, patternTemplate.pattern, data, "pattern", TypeHelpersKt.TYPE_HELPER_STRING);
            PatternValidator pattern = new PatternValidator(expression);
            return new PatternValidatorCase(pattern);
        } else if (template instanceof ConditionTemplateCase) {
            ConditionTemplateResolver value2 = (ConditionTemplateResolver) this.parsers.conditionResolver.getValue();
            ConditionTemplate conditionTemplate = ((ConditionTemplateCase) template).value;
            value2.getClass();
            // ANY_TO_BOOLEAN converts the raw JSON value, so the resulting expression is
            // boolean-typed even when the data holds another form that converter accepts.
            Expression expression2 = JsonFieldResolver.resolveExpression(context, conditionTemplate.condition, data, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
            ConditionValidator holder = new ConditionValidator(expression2);
            return new ConditionValidatorCase(holder);
        } else {
            // Any other template, including null (instanceof is false for null), ends here.
            throw new InvalidBranchException(0);
        }
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object data) throws JSONException {
        // Throws ClassCastException if entityTemplate is not a ValidatorTemplate or data is not a
        // JSONObject.
        return parse(context, (ValidatorTemplate) entityTemplate, (JSONObject) data);
    }
}

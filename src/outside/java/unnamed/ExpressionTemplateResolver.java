/*
 * Resolves a three-field template against JSON into a StoredValueSetter. "lifetime" is read as an
 * integer expression with numbers converted to int, "name" as a string expression, and "value" as
 * a typed value. The generic TemplateResolver entry point casts its arguments and forwards to the
 * typed overload.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionTemplateResolver implements TemplateResolver {

    public final DivParserComponent componentParsers;

    public ExpressionTemplateResolver(DivParserComponent componentParsers) {
        this.componentParsers = componentParsers;
    }

    public final StoredValueSetter resolve(ParsingContext context, TripleFieldTemplate template, JSONObject object) throws JSONException {
        Expression lifetime = JsonFieldResolver.resolveExpression(
                context, template.primaryField, object, "lifetime",
                TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT
        );
        Expression name = JsonFieldResolver.resolveExpression(
                context, template.secondaryField, object, "name",
                TypeHelpersKt.TYPE_HELPER_STRING
        );
        Field valueField = template.tertiaryField;
        DivParserComponent parsers = this.componentParsers;
        // Unlike the two expressions, "value" is a nested entity, so it is resolved through the
        // component's own template resolver and entity parser pair.
        StoredTypedValue value = (StoredTypedValue) JsonFieldResolver.resolve(
                context, valueField, object, "value",
                parsers.typedValueTemplateResolver,
                parsers.typedValueEntityParser
        );
        // The constructor takes value, lifetime and name in that order, which differs from the
        // order they are read.
        return new StoredValueSetter(value, lifetime, name);
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object o) throws JSONException {
        // A template that is not a TripleFieldTemplate, or an input that is not a JSONObject,
        // fails the cast with ClassCastException.
        return resolve(context, (TripleFieldTemplate) template, (JSONObject) o);
    }
}

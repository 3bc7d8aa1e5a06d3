/*
 * Builds a SizeConstraint from a template and JSON data by resolving three optional fields.
 * "max_size" and "min_size" go through the shared size template resolver and entity parser.
 * "weight" is resolved as a double expression and checked by ObjectUtils.weightValidator. For each
 * key, the template's matching field is passed alongside the JSON.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeConstraintResolver implements TemplateResolver {
    public final ParsersHolder parsers;

    public SizeConstraintResolver(ParsersHolder parsers) {
        this.parsers = parsers;
    }

    public final SizeConstraint parse(ParsingContext parsingContext, SizeConstraintTemplate template, JSONObject data) throws JSONException {
        // The argument order follows SizeConstraint's constructor: max size, then min size, then
        // weight. Swapping the first two silently swaps the limits, because both have the same
        // type.
        return new SizeConstraint(
                (SizeValue) JsonFieldResolver.resolveOptional(parsingContext, template.maxSize, data, "max_size", this.parsers.sizeTemplateResolver, this.parsers.sizeEntityParser),
                (SizeValue) JsonFieldResolver.resolveOptional(parsingContext, template.minSize, data, "min_size", this.parsers.sizeTemplateResolver, this.parsers.sizeEntityParser),
                JsonFieldResolver.resolveOptionalExpression(parsingContext, template.weight, data, "weight", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, ObjectUtils.weightValidator)
        );
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object data) throws JSONException {
        // Throws ClassCastException if entityTemplate is not a SizeConstraintTemplate or data is
        // not a JSONObject.
        return parse(parsingContext, (SizeConstraintTemplate) entityTemplate, (JSONObject) data);
    }
}

/*
 * Resolves a built-in template against JSON according to its runtime type. Container templates go
 * through a container resolver, and source holders become a double-valued expression read from the
 * "value" key. Any other template type throws InvalidBranchException.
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

public final class TypedTemplateResolver2 implements TemplateResolver {
    public final DivParserComponent component;

    public TypedTemplateResolver2(DivParserComponent divParserComponent) {
        this.component = divParserComponent;
    }

    public final ResolvedTemplate resolveTemplate(ParsingContext parsingContext, BuiltInSerializableTemplate template, JSONObject json) throws JSONException {
        if (template instanceof ContainerTemplate) {
            ContainerResolver containerResolver = (ContainerResolver) this.component.containerResolver.getValue();
            ContainerSource containerSource = ((ContainerTemplate) template).source;
            return new ContainerResultValue(ContainerResolver.resolveValue(parsingContext, containerSource, json));
        } else if (template instanceof SourceHolder) {
            ExpressionResolver expressionResolver = (ExpressionResolver) this.component.expressionResolver.getValue();
            ElementTemplateSerializer elementSerializer = ((SourceHolder) template).source;
            // The field comes from the holder's source serializer; the value is converted by
            // NUMBER_TO_DOUBLE and type-checked as a double, then wrapped twice to form the
            // result.
            return new ExpressionResultWrapper(new ExpressionWrapper(JsonFieldResolver.resolveExpression(parsingContext, elementSerializer.field, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE)));
        } else {
            // The checks run in order, so a template that is both types resolves as a container.
            throw new InvalidBranchException(0);
        }
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts throw ClassCastException if the template is not a BuiltInSerializableTemplate
        // or the data is not a JSONObject.
        return resolveTemplate(parsingContext, (BuiltInSerializableTemplate) entityTemplate, (JSONObject) obj);
    }
}

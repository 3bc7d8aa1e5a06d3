package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver implements TemplateResolver {
    public final ParsersHolder parsersHolder;

    public DivTemplateResolver(ParsersHolder parsersHolder) {
        this.parsersHolder = parsersHolder;
    }

    public final ResolvedUnion resolveTemplate(ParsingContext context, UnionTemplate template, JSONObject data) throws JSONException {
        // A union template resolves to the matching resolved option; any other subtype is
        // rejected.
        if (template instanceof EntityOptionTemplate) {
            EntityTemplateResolver resolver = (EntityTemplateResolver) parsersHolder.entityTemplateResolver.getValue();
            EntityTemplateData entityTemplate = ((EntityOptionTemplate) template).value;
            // Fails fast if the lazily provided resolver is null, although the static method does
            // not use it.
            resolver.getClass();
            final EntityData field = EntityTemplateResolver.resolveTemplate(context, entityTemplate, data);
            return new ResolvedEntityOption(field);
        } else if (template instanceof ExpressionPairOptionTemplate) {
            final ExpressionPairData list = ((ExpressionPairResolver) parsersHolder.expressionPairResolver.getValue()).resolveTemplate(context, ((ExpressionPairOptionTemplate) template).value, data);
            return new ResolvedExpressionPairOption(list);
        } else {
            // Reached only by a template type neither branch handles.
            throw new InvalidBranchException(0);
        }
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object o) throws JSONException {
        return resolveTemplate(parsingContext, (UnionTemplate) entityTemplate, (JSONObject) o);
    }
}

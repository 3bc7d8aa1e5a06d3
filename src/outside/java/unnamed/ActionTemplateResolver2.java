/*
 * Resolves a template against JSON according to its concrete subtype, passing the work to sibling
 * resolvers taken from the parser component. Container templates become a ContainerValue and
 * ActionHolder templates become a TextValue. Any other subtype throws InvalidBranchException.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTemplateResolver2 implements TemplateResolver {
    public final DivParserComponent component;

    public ActionTemplateResolver2(DivParserComponent component) {
        this.component = component;
    }

    /**
     * The resolvers are fetched from the component on every call, and the resolver receives the
     * wrapper's inner field rather than the wrapper itself.
     */
    public final ResolvedValue resolveByType(ParsingContext env, TemplateJsonBase provided, JSONObject fromJson) throws JSONException {
        if (provided instanceof ContainerTemplate) {
            return new ContainerValue(((ContainerTemplateResolver2) this.component.containerTemplateResolver.getValue()).resolveTemplate(env, ((ContainerTemplate) provided).template, fromJson));
        }
        if (provided instanceof ActionHolder) {
            return new TextValue(((RadialGradientTemplateResolver) this.component.radialGradientTemplateResolver.getValue()).resolveRadialGradient(env, ((ActionHolder) provided).delegate, fromJson));
        }
        throw new InvalidBranchException(0);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate template, Object o) throws JSONException {
        // The casts throw ClassCastException when the template or the data has a different type.
        return resolveByType(parsingContext, (TemplateJsonBase) template, (JSONObject) o);
    }
}

/*
 * Resolves an entity template against JSON data by checking the template's concrete type. A
 * DelegateHolder goes to the particle resolver, which is fetched lazily from templateProviders,
 * and its result is wrapped in a ListenerHolder3. A BoundRenderer has its parent ComponentBinder
 * resolved by the static ColorTemplateResolver, and that result is wrapped in a ResultHolder. The
 * TemplateResolver entry point only casts its arguments and passes them on.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntityResolver implements TemplateResolver {
    public final DivParserComponent templateProviders;

    public EntityResolver(DivParserComponent templateProviders) {
        this.templateProviders = templateProviders;
    }

    public final ResolvedEntity resolveEntity(ParsingContext context, BaseBinder template, JSONObject data)
            throws JSONException {
        ResolvedEntity resolvedColor;
        ColorTemplate resolvedColorTemplate;
        boolean isParticleDelegate = template instanceof DelegateHolder;
        if (isParticleDelegate) {
            DivParserComponent templateProviders = this.templateProviders;
            // The provider's getValue result is cast to ParticleTemplateResolver, and that
            // resolver receives the holder's inner delegate rather than the holder itself.
            Object obj = templateProviders.particleResolver.getValue();
            ParticleTemplate particleTemplate = ((ParticleTemplateResolver) obj).resolve(
                    context, ((DelegateHolder) template).delegate, data
            );
            resolvedColor = new ListenerHolder3(particleTemplate);
        }
        else {
            boolean isEllipseDelegate = template instanceof BoundRenderer;
            // Any template that is neither a DelegateHolder nor a BoundRenderer is rejected with
            // ParsingException(0).
            if (!(isEllipseDelegate)) throw new ParsingException(0);
            DivParserComponent templateProviders = this.templateProviders;
            templateProviders.colorResolver.getValue();
            ComponentBinder componentBinder = ((BoundRenderer) template).parent;
            resolvedColorTemplate = ColorTemplateResolver.resolveFromTemplate(
                    context, componentBinder, data
            );
            resolvedColor = new ResultHolder(resolvedColorTemplate);
        }
        return resolvedColor;
    }

    @Override
    public final Object resolve(ParsingContext component, EntityTemplate template, Object object)
            throws JSONException {
        // A template that is not a BaseBinder, or data that is not a JSONObject, fails here with
        // ClassCastException before resolution starts.
        return this.resolveEntity(component, (BaseBinder) template, (JSONObject) object);
    }
}

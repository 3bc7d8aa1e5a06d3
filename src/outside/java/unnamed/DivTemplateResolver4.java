/*
 * Turns a div template into a resolved entity through the div library's TemplateResolver
 * interface. resolve casts the template and hands it to createResolved, which picks by template
 * type. A SolidTemplate yields a SolidWrapper around a new SolidBackground, and a ValueHolder2
 * yields a DelegatingWrapper around a new StateDelegate. Any other template throws
 * ParsingException.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class DivTemplateResolver4 implements TemplateResolver {
    public final DivParserComponent component;

    public DivTemplateResolver4(DivParserComponent divParserComponent) {
        this.component = divParserComponent;
    }

    public final DivEntity createResolved(DivTemplate divTemplate) {
        boolean z = divTemplate instanceof SolidTemplate;
        DivParserComponent divParserComponent = this.component;
        if (z) {
            SolidResolver solidResolver = (SolidResolver) divParserComponent.solidResolverProvider.getValue();
            // getClass fails with NullPointerException if the provider returned null.
            solidResolver.getClass();
            SolidBackground solidBackground = new SolidBackground();
            return new SolidWrapper(solidBackground);
        }

        // Every template type other than the two handled here ends in ParsingException.
        if (!(divTemplate instanceof ValueHolder2)) {
            throw new ParsingException(0);
        }

        EmptyTemplateResolver emptyResolver = (EmptyTemplateResolver) divParserComponent.emptyResolverProvider.getValue();
        emptyResolver.getClass();
        StateDelegate stateDelegate = new StateDelegate();
        return new DelegatingWrapper(stateDelegate);
    }

    @Override
    public Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) {
        DivTemplate divTemplate = (DivTemplate) entityTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        return createResolved(divTemplate);
    }
}

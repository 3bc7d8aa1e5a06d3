/*
 * Turns a choice template and its JSON data into a component by dispatching on the template's
 * subtype to a resolver fetched lazily from the shared DivParserComponent. The generic resolve
 * entry point casts its arguments and delegates to resolveTemplate, so callers must pass a
 * ChoiceTemplate and a JSONObject.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChoiceTemplateResolver implements TemplateResolver {
    public final DivParserComponent components;

    public ChoiceTemplateResolver(final DivParserComponent components) {
        this.components = components;
    }

    public final ChoiceComponent resolveTemplate(final ParsingContext parsingContext, final ChoiceTemplate template, final JSONObject data) throws JSONException {
        final DivParserComponent components = this.components;
        // Animation templates go to the animation resolver and data templates to the data
        // resolver; each result is wrapped in its own component class.
        if (template instanceof AnimationChoiceTemplate) {
            final AnimationTemplateResolver2 value = (AnimationTemplateResolver2) components.animationTemplateResolver2.getValue();
            final AnimationChoiceTemplate choiceTemplate = (AnimationChoiceTemplate) template;
            return new AnimationChoiceComponent(value.resolveAnimation(parsingContext, choiceTemplate.value, data));
        }
        if (!(template instanceof DataChoiceTemplate)) {
            // Only the two known subtypes are accepted; any other ChoiceTemplate, including a new
            // subclass, throws InvalidBranchException.
            throw new InvalidBranchException(0);
        }
        final DataTemplateResolver dataTemplateResolver = (DataTemplateResolver) components.dataTemplateResolver.getValue();
        final DataChoiceTemplate dataChoiceTemplate = (DataChoiceTemplate) template;
        return new DataChoiceComponent(dataTemplateResolver.resolve(parsingContext, dataChoiceTemplate.value, data));
    }

    @Override
    public final Object resolve(final ParsingContext parsingContext, final EntityTemplate entityTemplate, final Object o) throws JSONException {
        return this.resolveTemplate(parsingContext, (ChoiceTemplate)entityTemplate, (JSONObject)o);
    }
}

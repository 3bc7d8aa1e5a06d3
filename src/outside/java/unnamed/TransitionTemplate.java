/*
 * Base class for transition templates. It returns the wrapped value of whichever concrete template
 * this is and serializes itself to JSON. getValue checks five subclasses in turn and throws
 * ParsingException for any other. writeToJSON passes this template to the transition serializer of
 * the built-in parser component.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class TransitionTemplate implements JSONSerializable, JsonTemplate {
    public final Object getValue() {
        if (this instanceof FadeTransitionTemplate) {
            return ((FadeTransitionTemplate) this).value;
        }
        if (this instanceof ValueHolder2.TransitionVariant) {
            return ((ValueHolder2.TransitionVariant) this).radialGradientTemplate;
        }
        if (this instanceof ScaleTransitionTemplate) {
            return ((ScaleTransitionTemplate) this).value;
        }
        if (this instanceof ChangeTransitionTemplate) {
            return ((ChangeTransitionTemplate) this).value;
        }
        if (this instanceof SetTransitionTemplate) {
            return ((SetTransitionTemplate) this).value;
        }
        throw new ParsingException(0);
    }

    @Override
    public final JSONObject writeToJSON() {
        // Uses the built-in parsing context, not a caller-supplied one.
        return ((TemplateTransitionSerializer) BuiltInParserKt.getBuiltInParserComponent().transitionSerializer.getValue()).serializeTransition(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}

/*
 * Converts appearance transitions to and from JSON. serializeTransition dispatches on the concrete
 * subtype (set, fade, scale or slide) to the matching parser, fetched from the parser component
 * with getValue on each call. Any other subtype throws ParsingException. deserialize reads "type"
 * and builds one of the four built-in kinds directly. For any other name it looks the type up in
 * the parsing context's templates and passes an EntityTransitionTemplate to the template parser. A
 * template of any other kind is reported as a type mismatch.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransitionSerializer2 implements Serializer, Deserializer {
    public final DivParserComponent parsersHolder;

    public TransitionSerializer2(DivParserComponent divParserComponent) {
        this.parsersHolder = divParserComponent;
    }

    public final JSONObject serializeTransition(ParsingContext parsingContext, DivAppearanceTransition divAppearanceTransition) {
        if (divAppearanceTransition instanceof SetTransition) {
            return ((DivSerializer) this.parsersHolder.divSerializer.getValue()).toJson(parsingContext, ((SetTransition) divAppearanceTransition).value);
        }
        if (divAppearanceTransition instanceof FadeTransition) {
            FadeTransitionParser fadeTransitionParser = (FadeTransitionParser) this.parsersHolder.fadeParser.getValue();
            FadeTransitionValue fadeTransitionValue = ((FadeTransition) divAppearanceTransition).value;
            // The fetched instance is only null-checked; the conversion itself is done by the
            // static toJson.
            fadeTransitionParser.getClass();
            return FadeTransitionParser.toJson(parsingContext, fadeTransitionValue);
        }
        if (divAppearanceTransition instanceof ScaleTransition) {
            ScaleTransitionParser scaleTransitionParser = (ScaleTransitionParser) this.parsersHolder.scaleParser.getValue();
            ScaleTransitionValue scaleTransitionValue = ((ScaleTransition) divAppearanceTransition).value;
            scaleTransitionParser.getClass();
            return ScaleTransitionParser.toJson(parsingContext, scaleTransitionValue);
        }
        // ValueHolder.SlideVariant holds a slide; deserialize builds one for "type": "slide".
        if (divAppearanceTransition instanceof ValueHolder.SlideVariant) {
            return ((SlideTransitionJsonParser) this.parsersHolder.slideParser.getValue()).toJson(parsingContext, ((ValueHolder.SlideVariant) divAppearanceTransition).animationData);
        }
        // Any transition subtype other than the four handled above cannot be serialized.
        throw new ParsingException(0);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // A non-DivAppearanceTransition argument fails here with ClassCastException.
        return serializeTransition(parsingContext, (DivAppearanceTransition) obj);
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        EntityTransitionTemplate entityTransitionTemplate;
        String readString = JsonPropertyParser.readString(parsingContext, json, "type");
        // The switch is on hashCode, and each case then confirms with equals. For example, "set"
        // hashes to 115·961 + 101·31 + 116 = 113762. A different string with the same hash fails
        // equals and falls through to the template lookup.
        switch (readString.hashCode()) {
            case 113762:
                if (readString.equals("set")) {
                    return new SetTransition(((DivSerializer) this.parsersHolder.divSerializer.getValue()).parse(parsingContext, json));
                }
                break;
            case 3135100:
                if (readString.equals("fade")) {
                    ((FadeTransitionParser) this.parsersHolder.fadeParser.getValue()).getClass();
                    return new FadeTransition(FadeTransitionParser.parse(parsingContext, json));
                }
                break;
            case 109250890:
                if (readString.equals("scale")) {
                    ((ScaleTransitionParser) this.parsersHolder.scaleParser.getValue()).getClass();
                    return new ScaleTransition(ScaleTransitionParser.parse(parsingContext, json));
                }
                break;
            case 109526449:
                if (readString.equals("slide")) {
                    return new ValueHolder.SlideVariant(((SlideTransitionJsonParser) this.parsersHolder.slideParser.getValue()).parse(parsingContext, json));
                }
                break;
            default:
                break;
        }
        // Any type name other than the four built-ins is treated as a template id in the parsing
        // context.
        EntityTemplate orThrow = parsingContext.getTemplates().getOrThrow(readString, json);
        if (orThrow instanceof EntityTransitionTemplate) {
            entityTransitionTemplate = (EntityTransitionTemplate) orThrow;
        } else {
            entityTransitionTemplate = null;
        }
        if (entityTransitionTemplate != null) {
            return ((TemplateTransitionParser) this.parsersHolder.templateParser.getValue()).parse(parsingContext, entityTransitionTemplate, json);
        }
        // This is reached when the template exists but is not a transition template.
        throw ParsingExceptionKt.typeMismatch(json, "type", readString);
    }
}

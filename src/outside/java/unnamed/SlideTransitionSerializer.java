/*
 * Converts slide transition templates to and from JSON. resolve reads five optional fields:
 * distance, duration, edge, interpolator and start_delay. Each field falls back to the parent
 * template's value when one is given. writeTransition writes the same five fields plus type
 * "slide". Both deserialize entry points cast their arguments and delegate: the three-argument one
 * to resolve, the two-argument one through DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SlideTransitionSerializer implements Serializer, TemplateDeserializer {
    /**
     * Supplies the dimensionParser used for "distance" in both reading and writing.
     */
    public final DivParserComponent distanceValidator;

    public SlideTransitionSerializer(DivParserComponent divParserComponent) {
        this.distanceValidator = divParserComponent;
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeTransition(parsingContext, (SlideTransitionTemplate) obj);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return resolve(parsingContext, (SlideTransitionTemplate) entityTemplate, (JSONObject) obj);
    }

    public final SlideTransitionTemplate resolve(ParsingContext parsingContext, SlideTransitionTemplate entityTemplate, JSONObject jSONObject) throws JSONException {
        // The override setting is read from the given context before it is restricted; the
        // restricted context is what the field reads receive.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // duration and start_delay share the int type helper and the NUMBER_TO_INT converter but
        // use their own validators.
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 function1 = ParsingConvertersKt.NUMBER_TO_INT;
        // With a null parent template, each field reads with no fallback value.
        return new SlideTransitionTemplate(
                JsonFieldParser.readOptionalField(restrictPropertyOverride, jSONObject, "distance", allowPropertyOverride, entityTemplate != null ? entityTemplate.distance : null, this.distanceValidator.dimensionParser),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jSONObject, "duration", typeHelper, allowPropertyOverride, entityTemplate != null ? entityTemplate.duration : null, function1, SlideTransitionParsing.DURATION_VALIDATOR),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jSONObject, "edge", SlideTransitionParsing.EDGE_TYPE_HELPER, allowPropertyOverride, entityTemplate != null ? entityTemplate.edge : null, EdgeConverters.FROM_STRING),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jSONObject, "interpolator", SlideTransitionParsing.INTERPOLATOR_TYPE_HELPER, allowPropertyOverride, entityTemplate != null ? entityTemplate.interpolator : null, InterpolatorConverters.FROM_STRING),
                JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, jSONObject, "start_delay", typeHelper, allowPropertyOverride, entityTemplate != null ? entityTemplate.startDelay : null, function1, SlideTransitionParsing.START_DELAY_VALIDATOR));
    }

    /**
     * Fields are written in a fixed order, with type "slide" last.
     */
    public final JSONObject writeTransition(ParsingContext parsingContext, SlideTransitionTemplate entityTemplate) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeField(parsingContext, jSONObject, "distance", entityTemplate.distance, this.distanceValidator.dimensionParser);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "duration", entityTemplate.duration);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "edge", entityTemplate.edge, EdgeConverters.TO_STRING);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "interpolator", entityTemplate.interpolator, InterpolatorConverters.TO_STRING);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "start_delay", entityTemplate.startDelay);
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "slide");
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // Two-argument form: DeserializerHelper.deserializeTemplate handles it with this
        // serializer.
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    /**
     * Goes through DeserializerHelper.deserializeValue with this serializer.
     */
    public final Object deserializeObject(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }
}

/*
 * Converts a slide animation between JSON and AnimationData in both directions. parse reads an
 * optional distance through the component's distanceParser, then reads duration, edge,
 * interpolator and start_delay as expressions, using the default from AnimationDefaultExpressions
 * for any that come back null. toJson writes the same keys plus "type": "slide". deserialize and
 * serialize cast their arguments and delegate to parse and toJson.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SlideTransitionJsonParser implements Serializer, Deserializer {
    /**
     * Supplies distanceParser, which both parse and toJson use, so reading and writing distance
     * stay in step.
     */
    public final DivParserComponent component;

    public SlideTransitionJsonParser(DivParserComponent divParserComponent) {
        this.component = divParserComponent;
    }

    public final AnimationData parse(ParsingContext parsingContext, JSONObject jSONObject) throws JSONException {
        Expression interpolatorExpression;
        // Distance has no fallback; when the key is absent it can reach AnimationData as null.
        DistanceValue distanceValue = (DistanceValue) JsonPropertyParser.readOptional(parsingContext, jSONObject, "distance", this.component.distanceParser);
        // Values are read as ints via NUMBER_TO_INT and checked by DURATION_VALIDATOR. The default
        // is also passed to the reader.
        Expression readDuration = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "duration", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, AnimationDefaultExpressions.DURATION_VALIDATOR, AnimationDefaultExpressions.DEFAULT_DURATION);
        Expression durationExpression = readDuration;
        // A null read result is replaced by DEFAULT_DURATION before AnimationData is built.
        if (readDuration == null) {
            durationExpression = AnimationDefaultExpressions.DEFAULT_DURATION;
        }
        // The edge text is turned into a value with EdgeConverters.FROM_STRING, and toJson writes
        // it back with EdgeConverters.TO_STRING.
        Expression readEdge = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "edge", AnimationDefaultExpressions.EDGE_HELPER, EdgeConverters.FROM_STRING, AnimationDefaultExpressions.DEFAULT_EDGE);
        Expression edgeExpression = readEdge;
        if (readEdge == null) {
            edgeExpression = AnimationDefaultExpressions.DEFAULT_EDGE;
        }
        Expression defaultInterpolator = AnimationDefaultExpressions.DEFAULT_INTERPOLATOR;
        // Interpolator values use InterpolatorConverters for both reading and writing;
        // swapping one side alone breaks a round trip.
        Expression readInterpolator = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "interpolator", AnimationDefaultExpressions.INTERPOLATOR_HELPER, InterpolatorConverters.FROM_STRING, defaultInterpolator);
        if (readInterpolator == null) {
            interpolatorExpression = defaultInterpolator;
        } else {
            interpolatorExpression = readInterpolator;
        }
        // Read the same way as duration, but checked by START_DELAY_VALIDATOR and defaulted to
        // DEFAULT_START_DELAY.
        Expression readStartDelay = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "start_delay", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, AnimationDefaultExpressions.START_DELAY_VALIDATOR, AnimationDefaultExpressions.DEFAULT_START_DELAY);
        Expression startDelayExpression = readStartDelay;
        if (readStartDelay == null) {
            startDelayExpression = AnimationDefaultExpressions.DEFAULT_START_DELAY;
        }
        // Arguments follow the order distance, duration, edge, interpolator, startDelay; toJson
        // reads the same fields back.
        return new AnimationData(distanceValue, durationExpression, edgeExpression, interpolatorExpression, startDelayExpression);
    }

    public final JSONObject toJson(ParsingContext parsingContext, AnimationData animationData) {
        JSONObject jSONObject = new JSONObject();
        JsonPropertyParser.write(parsingContext, jSONObject, "distance", animationData.distance, this.component.distanceParser);
        // Duration and start_delay are written without a converter, matching their numeric reads.
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "duration", animationData.duration);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "edge", animationData.edge, EdgeConverters.TO_STRING);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "interpolator", animationData.interpolator, InterpolatorConverters.TO_STRING);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "start_delay", animationData.startDelay);
        // The type tag is written on output only; parse never reads or checks it.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "slide");
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // Any input that is not a JSONObject fails the cast with ClassCastException.
        return parse(parsingContext, (JSONObject) obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // Any input that is not an AnimationData fails the cast with ClassCastException.
        return toJson(parsingContext, (AnimationData) obj);
    }
}

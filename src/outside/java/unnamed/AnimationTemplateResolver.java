/*
 * Resolves a slide-transition template against JSON data into an AnimationData, using DivKit's
 * JsonFieldResolver field by field. resolve is the TemplateResolver entry point and casts its
 * arguments before delegating to resolveAnimation. Distance is a nested entity resolved through
 * the provider's template resolver and parser, and it may stay null. Duration and start delay are
 * integer expressions checked by validators. Edge and interpolator are converted from strings.
 * Each of these four falls back to a default expression from AnimationDefaultExpressions when
 * resolution yields null, so AnimationData always receives non-null values for them.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationTemplateResolver implements TemplateResolver {
    /**
     * Supplies the distance template resolver and parser used for the nested distance field.
     */
    public final DivParserComponent provider;

    public AnimationTemplateResolver(DivParserComponent provider) {
        this.provider = provider;
    }

    public final AnimationData resolveAnimation(ParsingContext context, SlideTransitionTemplate template, JSONObject data) throws JSONException {
        TypeHelper intTypeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 numberToInt = ParsingConvertersKt.NUMBER_TO_INT;

        // Distance has no default, so a missing field leaves it null in the result.
        DistanceValue distance = (DistanceValue) JsonFieldResolver.resolveOptional(context, template.distance, data,
                "distance", provider.distanceTemplateResolver, provider.distanceParser);

        // Numbers from JSON are converted to int and passed through durationValidator; the default
        // is also handed to the resolver.
        Expression duration = (Expression) JsonFieldResolver.resolveOptionalExpression(
                context,
                template.duration,
                data,
                "duration",
                intTypeHelper,
                numberToInt,
                AnimationDefaultExpressions.durationValidator,
                AnimationDefaultExpressions.durationDefault);
        // Null from the resolver falls back to the same default, so duration is never null in
        // AnimationData.
        if (duration == null) {
            duration = AnimationDefaultExpressions.durationDefault;
        }

        Expression edge = (Expression) JsonFieldResolver.resolveOptionalExpression(
                context, template.edge, data, "edge", AnimationDefaultExpressions.edgeTypeHelper,
                EdgeConverters.fromString, AnimationDefaultExpressions.edgeDefault);
        if (edge == null) {
            edge = AnimationDefaultExpressions.edgeDefault;
        }

        Expression interpolator = (Expression) JsonFieldResolver.resolveOptionalExpression(
                context,
                template.interpolator,
                data,
                "interpolator",
                AnimationDefaultExpressions.interpolatorTypeHelper,
                InterpolatorConverters.FROM_STRING,
                AnimationDefaultExpressions.interpolatorDefault);
        if (interpolator == null) {
            interpolator = AnimationDefaultExpressions.interpolatorDefault;
        }

        // The JSON key is snake_case, start_delay, unlike the template field name.
        Expression startDelay = (Expression) JsonFieldResolver.resolveOptionalExpression(
                context,
                template.startDelay,
                data,
                "start_delay",
                intTypeHelper,
                numberToInt,
                AnimationDefaultExpressions.startDelayValidator,
                AnimationDefaultExpressions.startDelayDefault);
        if (startDelay == null) {
            startDelay = AnimationDefaultExpressions.startDelayDefault;
        }

        return new AnimationData(distance, duration, edge, interpolator, startDelay);
    }

    /**
     * A template or data object of another type fails the casts with ClassCastException.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolveAnimation(context, (SlideTransitionTemplate) template, (JSONObject) data);
    }
}

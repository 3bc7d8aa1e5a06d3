/*
 * Builds a ColorAnimator by resolving each field from its template value and the JSON object.
 * Shared action and repeat-count parsers come from the injected parser component. The resolve
 * override is the entry point, casting the generic template and data before delegating to
 * resolveAnimation.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationTemplateResolver2 implements TemplateResolver {

    public final DivParserComponent resolvers;

    public AnimationTemplateResolver2(DivParserComponent divParserComponent) {
        this.resolvers = divParserComponent;
    }

    public final ColorAnimator resolveAnimation(ParsingContext context, ColorAnimatorTemplate template, JSONObject jSONObject)
            throws JSONException {
        DivParserComponent resolvers = this.resolvers;
        // Cancel and end actions are parsed through the component's shared action template
        // resolver and entity parser.
        List cancelActions = JsonFieldResolver.resolveOptionalList(context, template.cancelActions, jSONObject, "cancel_actions", resolvers.actionTemplateResolver, resolvers.actionEntityParser);
        Expression directionDefault = ColorAnimatorConstants.DIRECTION_DEFAULT_VALUE;
        Expression direction = JsonFieldResolver.resolveOptionalExpression(context, template.direction, jSONObject, "direction", ColorAnimatorConstants.TYPE_HELPER_DIRECTION, AnimationConverters.STRING_TO_DIRECTION, directionDefault);
        // The default is passed to the resolver and also substituted here whenever it returns
        // null, so direction is never null afterwards; interpolator and start_delay follow the
        // same pattern.
        if (direction == null) {
            direction = directionDefault;
        }
        // duration and end_value use the non-optional resolver with no default; duration must also
        // pass DURATION_VALIDATOR.
        Expression duration = JsonFieldResolver.resolveExpression(context, template.duration, jSONObject, "duration", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ColorAnimatorConstants.DURATION_VALIDATOR);
        List endActions = JsonFieldResolver.resolveOptionalList(context, template.endActions, jSONObject, "end_actions", resolvers.actionTemplateResolver, resolvers.actionEntityParser);
        Expression endValue = JsonFieldResolver.resolveExpression(context, template.endValue, jSONObject, "end_value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        // id and variable_name are plain strings rather than expressions, resolved directly from
        // the template and JSON.
        String str = (String) JsonFieldResolver.resolve(context, template.id, jSONObject, "id");
        Expression interpolatorDefault = ColorAnimatorConstants.INTERPOLATOR_DEFAULT_VALUE;
        Expression interpolator = JsonFieldResolver.resolveOptionalExpression(context, template.interpolator, jSONObject, "interpolator", ColorAnimatorConstants.TYPE_HELPER_INTERPOLATOR, AnimationConverters.STRING_TO_INTERPOLATOR, interpolatorDefault);
        if (interpolator == null) {
            interpolator = interpolatorDefault;
        }
        RepeatCount repeatCount = (RepeatCount) JsonFieldResolver.resolveOptional(context, template.repeatCount, jSONObject, "repeat_count", resolvers.countTemplateResolver, resolvers.countEntityParser);
        // A missing repeat_count falls back to a shared constant rather than an expression
        // default.
        if (repeatCount == null) {
            repeatCount = ColorAnimatorConstants.REPEAT_COUNT_DEFAULT_VALUE;
        }
        Expression startDelayDefault = ColorAnimatorConstants.START_DELAY_DEFAULT_VALUE;
        // start_delay is converted from a number to an int and checked by START_DELAY_VALIDATOR
        // before the default applies.
        Expression startDelay = JsonFieldResolver.resolveOptionalExpression(context, template.startDelay, jSONObject, "start_delay", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ColorAnimatorConstants.START_DELAY_VALIDATOR, startDelayDefault);
        if (startDelay == null) {
            startDelay = startDelayDefault;
        }
        // start_value has no default, so it can stay null when neither the template nor the JSON
        // supplies it.
        Expression startValue = JsonFieldResolver.resolveOptionalExpression(context, template.startValue, jSONObject, "start_value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        String str2 = (String) JsonFieldResolver.resolve(context, template.variableName, jSONObject, "variable_name");
        return new ColorAnimator(cancelActions, direction, duration, endActions, endValue, str, interpolator, repeatCount, startDelay, startValue, str2);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return resolveAnimation(parsingContext, (ColorAnimatorTemplate) entityTemplate, (JSONObject) obj);
    }
}

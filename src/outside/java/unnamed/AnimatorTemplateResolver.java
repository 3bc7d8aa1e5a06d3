/*
 * Resolves an animator's JSON against its template into a DivItemModel, reading eight keys in one
 * constructor call. resolve casts the incoming template and data and hands them to parseAnimator,
 * which draws on the resolvers and parsers in the shared parser component for nested values. The
 * nested IdResolver builds an AnimatorReference from the same required id key alone.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorTemplateResolver implements TemplateResolver {
    public final DivParserComponent parsers;

    public AnimatorTemplateResolver(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object j) throws JSONException {
        // The template must be an AnimatorEntityTemplate and the data a JSONObject, or the casts
        // throw ClassCastException.
        return parseAnimator(context, (AnimatorEntityTemplate) template, (JSONObject) j);
    }

    public DivItemModel parseAnimator(ParsingContext context, AnimatorEntityTemplate template, JSONObject jSONObject) throws JSONException {
        // Arguments follow DivItemModel's constructor order; all but animator_id are optional.
        // direction and interpolator are expressions converted from strings; duration and
        // start_delay are numbers converted to int and checked by their validators; start_value
        // and end_value use the typed value resolver and parser, and repeat_count uses the count
        // ones.
        return new DivItemModel(JsonFieldResolver.resolve(context, template.animatorId, jSONObject, "animator_id"), JsonFieldResolver.resolveOptionalExpression(context, template.direction, jSONObject, "direction", AnimatorValidators.TYPE_HELPER_DIRECTION, AlignmentDefaults.DIRECTION_FROM_STRING), JsonFieldResolver.resolveOptionalExpression(context, template.duration, jSONObject, "duration", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, AnimatorValidators.DURATION_VALIDATOR), JsonFieldResolver.resolveOptional(context, template.endValue, jSONObject, "end_value", parsers.typedValueTemplateResolver, parsers.typedValueEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.interpolator, jSONObject, "interpolator", AnimatorValidators.TYPE_HELPER_INTERPOLATOR, AlignmentDefaults.INTERPOLATOR_FROM_STRING), JsonFieldResolver.resolveOptional(context, template.repeatCount, jSONObject, "repeat_count", parsers.countTemplateResolver, parsers.countEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.startDelay, jSONObject, "start_delay", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, AnimatorValidators.START_DELAY_VALIDATOR), JsonFieldResolver.resolveOptional(context, template.startValue, jSONObject, "start_value", parsers.typedValueTemplateResolver, parsers.typedValueEntityParser));
    }

    /**
     * Resolves only "animator_id" into an AnimatorReference; no caller names this form yet.
     */
    public static final class IdResolver implements TemplateResolver {
        @Override
        public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
            DivAnimatorTemplate animatorTemplate = (DivAnimatorTemplate) template;
            // The cast to String expects the resolved id to be a string.
            String id = (String) JsonFieldResolver.resolve(context, animatorTemplate.field, (JSONObject) data, "animator_id");
            return new AnimatorReference(id);
        }
    }
}

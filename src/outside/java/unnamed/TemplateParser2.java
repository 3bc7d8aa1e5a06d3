/*
 * Builds a GifImage from a GifImageTemplate and its JSON data. resolve is the TemplateResolver
 * entry point: it casts its arguments and calls resolveGifImage. resolveGifImage resolves every
 * property by JSON key using the resolvers and parsers held in components. It then substitutes
 * GifImageConstants defaults for some properties that resolve to null. Only gif_url goes through
 * resolveExpression; every other property uses an optional resolver call.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only state is the final components field; nothing is kept between resolve calls.
 */
public final class TemplateParser2 implements TemplateResolver {

    /**
     * Supplies a resolver and parser pair for each nested entity type, such as Action, Size or
     * EdgeInsets. Several properties share one pair. All tap, hover, press and selected action
     * lists reuse actionResolver and actionParser. Margins and paddings share the edgeInsets pair,
     * transition_in and transition_out share appearanceTransition, and visibility_action and
     * visibility_actions share visibilityAction.
     */
    public final DivParserComponent components;

    /**
     * Stored as given; resolveGifImage reads it for every nested property.
     */
    public TemplateParser2(DivParserComponent components) {
        this.components = components;
    }

    /**
     * Resolves each property from the matching template entry and the data object under its JSON
     * key. Java evaluates arguments left to right, so properties are resolved in key order. A
     * JSONException from any of them stops the build before later keys are read. id is resolved
     * without a resolver or parser and cast to String. preview and reuse_id are plain string
     * expressions, and transition_triggers are converted from strings and checked by a list
     * validator.
     */
    public final GifImage resolveGifImage(ParsingContext context, GifImageTemplate template, JSONObject data) throws JSONException {
        // actionAnimation and the ten locals after it are assigned inside the constructor
        // arguments. This lets each result be null-checked and passed on without resolving it
        // twice. Here a null result falls back to ACTION_ANIMATION_DEFAULT.
        ActionAnimation actionAnimation;
        // alpha is converted with NUMBER_TO_DOUBLE and checked by ALPHA_VALIDATOR. ALPHA_DEFAULT
        // is passed to the resolver and is also used if the resolver returns null.
        Expression alpha;
        // captureFocusOnAction accepts any value through ANY_TO_BOOLEAN and falls back to
        // CAPTURE_FOCUS_ON_ACTION_DEFAULT on null.
        Expression captureFocusOnAction;
        // The content alignments parse strings with the same converters as alignment_horizontal
        // and alignment_vertical, but unlike those two they get defaults.
        Expression contentAlignmentHorizontal;
        // The vertical content alignment uses VERTICAL_FROM_STRING and
        // CONTENT_ALIGNMENT_VERTICAL_DEFAULT in the same way.
        Expression contentAlignmentVertical;
        // height and width share components.sizeResolver and sizeParser. A null result becomes
        // HEIGHT_DEFAULT or WIDTH_DEFAULT.
        Size height;
        // placeholderColor is parsed from a string to a color int by STRING_TO_COLOR_INT, with
        // PLACEHOLDER_COLOR_DEFAULT as the fallback.
        Expression placeholderColor;
        // preloadRequired uses ANY_TO_BOOLEAN, with PRELOAD_REQUIRED_DEFAULT as both the resolver
        // default and the null fallback.
        Expression preloadRequired;
        // scale is parsed from a string by ScaleConverters.FROM_STRING and falls back to
        // SCALE_DEFAULT.
        Expression scale;
        // visibility is parsed by SwitchFunction.PARSE_VISIBILITY and falls back to
        // VISIBILITY_DEFAULT.
        Expression visibility;
        // width is resolved last because width is the final key in the argument list.
        Size width;
        // The arguments are positional and ordered alphabetically by JSON key, from accessibility
        // to width, so a new property must go where the GifImage constructor expects it.
        // Properties without a null fallback are passed on exactly as resolved. This includes
        // column_span and row_span, which have validators but no defaults.
        GifImage gifImage = new GifImage(
                (Accessibility) JsonFieldResolver.resolveOptional(context, template.accessibility, data, "accessibility", components.accessibilityResolver, components.accessibilityParser),
                (Action) JsonFieldResolver.resolveOptional(context, template.action, data, "action", components.actionResolver, components.actionParser),
                (actionAnimation = (ActionAnimation) JsonFieldResolver.resolveOptional(context, template.actionAnimation, data, "action_animation", components.actionAnimationResolver, components.actionAnimationParser)) == null ? GifImageConstants.ACTION_ANIMATION_DEFAULT : actionAnimation,
                JsonFieldResolver.resolveOptionalList(context, template.actions, data, "actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalExpression(context, template.alignmentHorizontal, data, "alignment_horizontal", GifImageConstants.TYPE_HELPER_ALIGNMENT_HORIZONTAL, AlignmentConverters.HORIZONTAL_FROM_STRING),
                JsonFieldResolver.resolveOptionalExpression(context, template.alignmentVertical, data, "alignment_vertical", GifImageConstants.TYPE_HELPER_ALIGNMENT_VERTICAL, AlignmentConverters.VERTICAL_FROM_STRING),
                (alpha = JsonFieldResolver.resolveOptionalExpression(context, template.alpha, data, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, GifImageConstants.ALPHA_VALIDATOR, GifImageConstants.ALPHA_DEFAULT)) == null ? GifImageConstants.ALPHA_DEFAULT : alpha,
                JsonFieldResolver.resolveOptionalList(context, template.animators, data, "animators", components.animatorResolver, components.animatorParser),
                (Aspect) JsonFieldResolver.resolveOptional(context, template.aspect, data, "aspect", components.aspectResolver, components.aspectParser),
                JsonFieldResolver.resolveOptionalList(context, template.background, data, "background", components.backgroundResolver, components.backgroundParser),
                (Border) JsonFieldResolver.resolveOptional(context, template.border, data, "border", components.borderResolver, components.borderParser),
                (captureFocusOnAction = JsonFieldResolver.resolveOptionalExpression(context, template.captureFocusOnAction, data, "capture_focus_on_action", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, GifImageConstants.CAPTURE_FOCUS_ON_ACTION_DEFAULT)) == null ? GifImageConstants.CAPTURE_FOCUS_ON_ACTION_DEFAULT : captureFocusOnAction,
                JsonFieldResolver.resolveOptionalExpression(context, template.columnSpan, data, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, GifImageConstants.COLUMN_SPAN_VALIDATOR),
                (contentAlignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(context, template.contentAlignmentHorizontal, data, "content_alignment_horizontal", GifImageConstants.TYPE_HELPER_CONTENT_ALIGNMENT_HORIZONTAL, AlignmentConverters.HORIZONTAL_FROM_STRING, GifImageConstants.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT)) == null ? GifImageConstants.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT : contentAlignmentHorizontal,
                (contentAlignmentVertical = JsonFieldResolver.resolveOptionalExpression(context, template.contentAlignmentVertical, data, "content_alignment_vertical", GifImageConstants.TYPE_HELPER_CONTENT_ALIGNMENT_VERTICAL, AlignmentConverters.VERTICAL_FROM_STRING, GifImageConstants.CONTENT_ALIGNMENT_VERTICAL_DEFAULT)) == null ? GifImageConstants.CONTENT_ALIGNMENT_VERTICAL_DEFAULT : contentAlignmentVertical,
                JsonFieldResolver.resolveOptionalList(context, template.disappearActions, data, "disappear_actions", components.disappearActionResolver, components.disappearActionParser),
                JsonFieldResolver.resolveOptionalList(context, template.doubletapActions, data, "doubletap_actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.extensions, data, "extensions", components.extensionResolver, components.extensionParser),
                (Focus) JsonFieldResolver.resolveOptional(context, template.focus, data, "focus", components.focusResolver, components.focusParser),
                JsonFieldResolver.resolveOptionalList(context, template.functions, data, "functions", components.functionResolver, components.functionParser),
                JsonFieldResolver.resolveExpression(context, template.gifUrl, data, "gif_url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI),
                (height = (Size) JsonFieldResolver.resolveOptional(context, template.height, data, "height", components.sizeResolver, components.sizeParser)) == null ? GifImageConstants.HEIGHT_DEFAULT : height,
                JsonFieldResolver.resolveOptionalList(context, template.hoverEndActions, data, "hover_end_actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.hoverStartActions, data, "hover_start_actions", components.actionResolver, components.actionParser),
                (String) JsonFieldResolver.resolveOptional(context, template.id, data, "id"),
                (LayoutProvider) JsonFieldResolver.resolveOptional(context, template.layoutProvider, data, "layout_provider", components.layoutProviderResolver, components.layoutProviderParser),
                JsonFieldResolver.resolveOptionalList(context, template.longtapActions, data, "longtap_actions", components.actionResolver, components.actionParser),
                (EdgeInsets) JsonFieldResolver.resolveOptional(context, template.margins, data, "margins", components.edgeInsetsResolver, components.edgeInsetsParser),
                (EdgeInsets) JsonFieldResolver.resolveOptional(context, template.paddings, data, "paddings", components.edgeInsetsResolver, components.edgeInsetsParser),
                (placeholderColor = JsonFieldResolver.resolveOptionalExpression(context, template.placeholderColor, data, "placeholder_color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, GifImageConstants.PLACEHOLDER_COLOR_DEFAULT)) == null ? GifImageConstants.PLACEHOLDER_COLOR_DEFAULT : placeholderColor,
                (preloadRequired = JsonFieldResolver.resolveOptionalExpression(context, template.preloadRequired, data, "preload_required", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, GifImageConstants.PRELOAD_REQUIRED_DEFAULT)) == null ? GifImageConstants.PRELOAD_REQUIRED_DEFAULT : preloadRequired,
                JsonFieldResolver.resolveOptionalList(context, template.pressEndActions, data, "press_end_actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.pressStartActions, data, "press_start_actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalExpression(context, template.preview, data, "preview", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonFieldResolver.resolveOptionalExpression(context, template.reuseId, data, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonFieldResolver.resolveOptionalExpression(context, template.rowSpan, data, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, GifImageConstants.ROW_SPAN_VALIDATOR),
                (scale = JsonFieldResolver.resolveOptionalExpression(context, template.scale, data, "scale", GifImageConstants.TYPE_HELPER_SCALE, ScaleConverters.FROM_STRING, GifImageConstants.SCALE_DEFAULT)) == null ? GifImageConstants.SCALE_DEFAULT : scale,
                JsonFieldResolver.resolveOptionalList(context, template.selectedActions, data, "selected_actions", components.actionResolver, components.actionParser),
                JsonFieldResolver.resolveOptionalList(context, template.tooltips, data, "tooltips", components.tooltipResolver, components.tooltipParser),
                (Transform) JsonFieldResolver.resolveOptional(context, template.transform, data, "transform", components.transformResolver, components.transformParser),
                (ChangeTransition) JsonFieldResolver.resolveOptional(context, template.transitionChange, data, "transition_change", components.changeTransitionResolver, components.changeTransitionParser),
                (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionIn, data, "transition_in", components.appearanceTransitionResolver, components.appearanceTransitionParser),
                (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionOut, data, "transition_out", components.appearanceTransitionResolver, components.appearanceTransitionParser),
                JsonFieldResolver.resolveOptionalList(context, template.transitionTriggers, data, "transition_triggers", TransitionTriggerConverters.FROM_STRING, GifImageConstants.TRANSITION_TRIGGERS_VALIDATOR),
                JsonFieldResolver.resolveOptionalList(context, template.variableTriggers, data, "variable_triggers", components.triggerResolver, components.triggerParser),
                JsonFieldResolver.resolveOptionalList(context, template.variables, data, "variables", components.variableResolver, components.variableParser),
                (visibility = JsonFieldResolver.resolveOptionalExpression(context, template.visibility, data, "visibility", GifImageConstants.TYPE_HELPER_VISIBILITY, SwitchFunction.PARSE_VISIBILITY, GifImageConstants.VISIBILITY_DEFAULT)) == null ? GifImageConstants.VISIBILITY_DEFAULT : visibility,
                (VisibilityAction) JsonFieldResolver.resolveOptional(context, template.visibilityAction, data, "visibility_action", components.visibilityActionResolver, components.visibilityActionParser),
                JsonFieldResolver.resolveOptionalList(context, template.visibilityActions, data, "visibility_actions", components.visibilityActionResolver, components.visibilityActionParser),
                (width = (Size) JsonFieldResolver.resolveOptional(context, template.width, data, "width", components.sizeResolver, components.sizeParser)) == null ? GifImageConstants.WIDTH_DEFAULT : width
        );
        // A new GifImage is built and returned on every call.
        return gifImage;
    }

    /**
     * Callers must pass a GifImageTemplate and a JSONObject; any other type makes the casts below
     * throw ClassCastException.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Delegates straight to resolveGifImage. A null template passes the cast but fails on its
        // first field access.
        return resolveGifImage(context, (GifImageTemplate) template, (JSONObject) data);
    }
}

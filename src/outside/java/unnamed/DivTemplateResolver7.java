/*
 * Builds a SelectData entity from a SelectTemplate and the JSON object being resolved, one field
 * at a time through JsonFieldResolver. Each field is resolved from the template's matching field
 * together with the JSON key named in the call. Nested entities go through the template resolver
 * and entity parser pair held by the parent DivParserComponent. Fields that have a default take
 * the DivConverters value when resolution returns null. resolve is the TemplateResolver entry
 * point and only casts its arguments before delegating.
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

public final class DivTemplateResolver7 implements TemplateResolver {
    public final DivParserComponent parentTemplate;

    public DivTemplateResolver7(DivParserComponent parentTemplate) {
        this.parentTemplate = parentTemplate;
    }

    public final SelectData parseEntity(ParsingContext context, SelectTemplate template, JSONObject data) throws JSONException {
        // values resolved to null fall back to their defaults
        Expression alpha;
        // font_size is an int converted by NUMBER_TO_INT and checked by FONT_SIZE_VALIDATOR,
        // defaulting to FONT_SIZE_DEFAULT_VALUE in the same two places.
        Expression fontSize;
        // font_size_unit is parsed from a string by EdgeConverters.SIZE_UNIT_FROM_STRING, is typed
        // by TYPE_HELPER_FONT_SIZE_UNIT and has its own default.
        Expression fontSizeUnit;
        // height and width are nested size entities rather than expressions, so they go through
        // the shared size resolver and parser and fall back to HEIGHT_DEFAULT_VALUE or
        // WIDTH_DEFAULT_VALUE.
        m72 height;
        // hint_color and text_color are read as colour strings through STRING_TO_COLOR_INT, each
        // with its own default value.
        Expression hintColor;
        // letter_spacing is a double with a default but, unlike alpha, no validator.
        Expression letterSpacing;
        Expression textColor;
        // visibility is parsed with SwitchFunction.PARSE_VISIBILITY and defaults to
        // VISIBILITY_DEFAULT_VALUE.
        Expression visibility;
        m72 width;
        // Arguments follow SelectData's constructor order, which runs alphabetically by JSON key
        // from accessibility to width, so inserting or moving one shifts every later parameter.
        // Only options and value_variable use the non-optional resolvers resolveList and resolve,
        // and options is also checked by OPTIONS_VALIDATOR. Optional fields without a default,
        // such as column_span, font_family or line_height, are passed as returned. margins and
        // paddings share the edge insets pair, transition_in and transition_out the appearance
        // transition pair, and visibility_action and visibility_actions the visibility action
        // pair.
        return new SelectData((ma1) JsonFieldResolver.resolveOptional(context, template.accessibility, data, "accessibility", this.parentTemplate.accessibilityTemplateResolver, this.parentTemplate.accessibilityEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.alignmentHorizontal, data, "alignment_horizontal", DivConverters.TYPE_HELPER_ALIGNMENT_HORIZONTAL, AlignmentDefaults.HORIZONTAL_FROM_STRING), JsonFieldResolver.resolveOptionalExpression(context, template.alignmentVertical, data, "alignment_vertical", DivConverters.TYPE_HELPER_ALIGNMENT_VERTICAL, AlignmentDefaults.VERTICAL_FROM_STRING), (alpha = JsonFieldResolver.resolveOptionalExpression(context, template.alpha, data, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, DivConverters.ALPHA_VALIDATOR, DivConverters.ALPHA_DEFAULT_VALUE)) == null ? DivConverters.ALPHA_DEFAULT_VALUE : alpha, JsonFieldResolver.resolveOptionalList(context, template.animators, data, "animators", this.parentTemplate.animatorTemplateResolver, this.parentTemplate.animatorEntityParser), JsonFieldResolver.resolveOptionalList(context, template.background, data, "background", this.parentTemplate.backgroundTemplateResolver, this.parentTemplate.backgroundEntityParser), (il1) JsonFieldResolver.resolveOptional(context, template.border, data, "border", this.parentTemplate.borderTemplateResolver, this.parentTemplate.borderEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.columnSpan, data, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivConverters.COLUMN_SPAN_VALIDATOR), JsonFieldResolver.resolveOptionalList(context, template.disappearActions, data, "disappear_actions", this.parentTemplate.disappearActionTemplateResolver, this.parentTemplate.disappearActionEntityParser), JsonFieldResolver.resolveOptionalList(context, template.extensions, data, "extensions", this.parentTemplate.extensionTemplateResolver, this.parentTemplate.extensionEntityParser), (ms1) JsonFieldResolver.resolveOptional(context, template.focus, data, "focus", this.parentTemplate.focusTemplateResolver, this.parentTemplate.focusEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.fontFamily, data, "font_family", TypeHelpersKt.TYPE_HELPER_STRING), (fontSize = JsonFieldResolver.resolveOptionalExpression(context, template.fontSize, data, "font_size", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivConverters.FONT_SIZE_VALIDATOR, DivConverters.FONT_SIZE_DEFAULT_VALUE)) == null ? DivConverters.FONT_SIZE_DEFAULT_VALUE : fontSize, (fontSizeUnit = JsonFieldResolver.resolveOptionalExpression(context, template.fontSizeUnit, data, "font_size_unit", DivConverters.TYPE_HELPER_FONT_SIZE_UNIT, EdgeConverters.SIZE_UNIT_FROM_STRING, DivConverters.FONT_SIZE_UNIT_DEFAULT_VALUE)) == null ? DivConverters.FONT_SIZE_UNIT_DEFAULT_VALUE : fontSizeUnit, JsonFieldResolver.resolveOptionalExpression(context, template.fontVariationSettings, data, "font_variation_settings", TypeHelpersKt.TYPE_HELPER_DICT), JsonFieldResolver.resolveOptionalExpression(context, template.fontWeight, data, "font_weight", DivConverters.TYPE_HELPER_FONT_WEIGHT, FontWeightConverters.FROM_STRING), JsonFieldResolver.resolveOptionalExpression(context, template.fontWeightValue, data, "font_weight_value", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivConverters.FONT_WEIGHT_VALUE_VALIDATOR), JsonFieldResolver.resolveOptionalList(context, template.functions, data, "functions", this.parentTemplate.functionTemplateResolver, this.parentTemplate.functionEntityParser), (height = (m72) JsonFieldResolver.resolveOptional(context, template.height, data, "height", this.parentTemplate.sizeTemplateResolver, this.parentTemplate.sizeEntityParser)) == null ? DivConverters.HEIGHT_DEFAULT_VALUE : height, (hintColor = JsonFieldResolver.resolveOptionalExpression(context, template.hintColor, data, "hint_color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, DivConverters.HINT_COLOR_DEFAULT_VALUE)) == null ? DivConverters.HINT_COLOR_DEFAULT_VALUE : hintColor, JsonFieldResolver.resolveOptionalExpression(context, template.hintText, data, "hint_text", TypeHelpersKt.TYPE_HELPER_STRING), (String) JsonFieldResolver.resolveOptional(context, template.id, data, "id"), (hy1) JsonFieldResolver.resolveOptional(context, template.layoutProvider, data, "layout_provider", this.parentTemplate.layoutProviderTemplateResolver, this.parentTemplate.layoutProviderEntityParser), (letterSpacing = JsonFieldResolver.resolveOptionalExpression(context, template.letterSpacing, data, "letter_spacing", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, DivConverters.LETTER_SPACING_DEFAULT_VALUE)) == null ? DivConverters.LETTER_SPACING_DEFAULT_VALUE : letterSpacing, JsonFieldResolver.resolveOptionalExpression(context, template.lineHeight, data, "line_height", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivConverters.LINE_HEIGHT_VALIDATOR), (kq1) JsonFieldResolver.resolveOptional(context, template.margins, data, "margins", this.parentTemplate.edgeInsetsTemplateResolver, this.parentTemplate.edgeInsetsEntityParser), JsonFieldResolver.resolveList(context, template.options, data, "options", this.parentTemplate.selectOptionTemplateResolver, this.parentTemplate.selectOptionEntityParser, DivConverters.OPTIONS_VALIDATOR), (kq1) JsonFieldResolver.resolveOptional(context, template.paddings, data, "paddings", this.parentTemplate.edgeInsetsTemplateResolver, this.parentTemplate.edgeInsetsEntityParser), JsonFieldResolver.resolveOptionalExpression(context, template.reuseId, data, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING), JsonFieldResolver.resolveOptionalExpression(context, template.rowSpan, data, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivConverters.ROW_SPAN_VALIDATOR), JsonFieldResolver.resolveOptionalList(context, template.selectedActions, data, "selected_actions", this.parentTemplate.actionTemplateResolver, this.parentTemplate.actionEntityParser), (textColor = JsonFieldResolver.resolveOptionalExpression(context, template.textColor, data, "text_color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, DivConverters.TEXT_COLOR_DEFAULT_VALUE)) == null ? DivConverters.TEXT_COLOR_DEFAULT_VALUE : textColor, JsonFieldResolver.resolveOptionalList(context, template.tooltips, data, "tooltips", this.parentTemplate.tooltipTemplateResolver, this.parentTemplate.tooltipEntityParser), (PivotSetting) JsonFieldResolver.resolveOptional(context, template.transform, data, "transform", this.parentTemplate.transformTemplateResolver, this.parentTemplate.transformEntityParser), (bm1) JsonFieldResolver.resolveOptional(context, template.transitionChange, data, "transition_change", this.parentTemplate.changeTransitionTemplateResolver, this.parentTemplate.changeTransitionEntityParser), (yj1) JsonFieldResolver.resolveOptional(context, template.transitionIn, data, "transition_in", this.parentTemplate.appearanceTransitionTemplateResolver, this.parentTemplate.appearanceTransitionEntityParser), (yj1) JsonFieldResolver.resolveOptional(context, template.transitionOut, data, "transition_out", this.parentTemplate.appearanceTransitionTemplateResolver, this.parentTemplate.appearanceTransitionEntityParser), JsonFieldResolver.resolveOptionalList(context, template.transitionTriggers, data, "transition_triggers", DivTypes.TRANSITION_TRIGGER_FROM_STRING, DivConverters.TRANSITION_TRIGGERS_VALIDATOR), (String) JsonFieldResolver.resolve(context, template.valueVariable, data, "value_variable"), JsonFieldResolver.resolveOptionalList(context, template.variableTriggers, data, "variable_triggers", this.parentTemplate.triggerTemplateResolver, this.parentTemplate.triggerEntityParser), JsonFieldResolver.resolveOptionalList(context, template.variables, data, "variables", this.parentTemplate.variableTemplateResolver, this.parentTemplate.variableEntityParser), (visibility = JsonFieldResolver.resolveOptionalExpression(context, template.visibility, data, "visibility", DivConverters.TYPE_HELPER_VISIBILITY, SwitchFunction.PARSE_VISIBILITY, DivConverters.VISIBILITY_DEFAULT_VALUE)) == null ? DivConverters.VISIBILITY_DEFAULT_VALUE : visibility, (yj2) JsonFieldResolver.resolveOptional(context, template.visibilityAction, data, "visibility_action", this.parentTemplate.visibilityActionTemplateResolver, this.parentTemplate.visibilityActionEntityParser), JsonFieldResolver.resolveOptionalList(context, template.visibilityActions, data, "visibility_actions", this.parentTemplate.visibilityActionTemplateResolver, this.parentTemplate.visibilityActionEntityParser), (width = (m72) JsonFieldResolver.resolveOptional(context, template.width, data, "width", this.parentTemplate.sizeTemplateResolver, this.parentTemplate.sizeEntityParser)) == null ? DivConverters.WIDTH_DEFAULT_VALUE : width);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts are unchecked, so a template other than SelectTemplate or data other than a
        // JSONObject throws ClassCastException.
        return parseEntity(parsingContext, (SelectTemplate) entityTemplate, (JSONObject) obj);
    }
}

/*
 * Converts a pager element between JSON and ConfigSource using the parsers held by a
 * DivParserComponent. readPager reads each pager property by its JSON key. It reads a property
 * either as an expression, with a type helper, a converter and an optional validator and default,
 * or as a nested object or list through a component parser. It substitutes defaults for several
 * missing values and passes all 43 results to ConfigSource in a fixed positional order. writePager
 * reverses this and adds a constant type key. deserialize and serialize are the untyped interface
 * entry points, casting and delegating.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class PagerJsonConverter implements Serializer, Deserializer {
    /**
     * Supplies every nested-object and list parser used by both directions, so reading and writing
     * stay consistent for each key.
     */
    public final DivParserComponent templates;

    public PagerJsonConverter(DivParserComponent templates) {
        this.templates = templates;
    }

    /**
     * Reads about forty keys independently, so a bad value in one key surfaces while that key is
     * read. layout_mode is the only key read with read rather than readOptional, which makes it
     * the one key this method requires.
     */
    public final ConfigSource readPager(ParsingContext context, JSONObject json) throws JSONException {
        DivParserComponent component = this.templates;
        // Parsers used for two keys each are pulled into locals: visibility action for the single
        // and list forms, appearance transition for in and out, edge insets for margins and
        // paddings, and size for height and width.
        NumberConverterImpl visibilityActionParser = component.visibilityActionParser;
        NumberConverterImpl appearanceTransitionParser = component.appearanceTransitionParser;
        NumberConverterImpl edgeInsetsParser = component.edgeInsetsParser;
        NumberConverterImpl sizeParser = component.sizeParser;
        DivAccessibility divAccessibility = (DivAccessibility) JsonPropertyParser.readOptional(context, json, "accessibility", component.accessibilityParser);
        Expression alignmentHorizontal = JsonExpressionParser.readOptionalExpression(context, json, "alignment_horizontal", PagerDefaults.TYPE_HELPER_ALIGNMENT_HORIZONTAL, AlignmentDefaults.HORIZONTAL_FROM_STRING);
        Expression alignmentVertical = JsonExpressionParser.readOptionalExpression(context, json, "alignment_vertical", PagerDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL, AlignmentDefaults.VERTICAL_FROM_STRING);
        TypeHelper doubleHelper = TypeHelpersKt.TYPE_HELPER_DOUBLE;
        Function1 numberToDouble = ParsingConvertersKt.NUMBER_TO_DOUBLE;
        ExpressionValidator alphaValidator = PagerDefaults.ALPHA_VALIDATOR;
        Expression alpha = PagerDefaults.ALPHA_DEFAULT_VALUE;
        // alpha is converted from a number to a double and checked by ALPHA_VALIDATOR. JSON
        // without an alpha key ends with PagerDefaults.ALPHA_DEFAULT_VALUE through the null check
        // below.
        Expression readAlpha = JsonExpressionParser.readOptionalExpression(context, json, "alpha", doubleHelper, numberToDouble, alphaValidator, alpha);
        if (readAlpha != null) {
            alpha = readAlpha;
        }
        List animators = JsonPropertyParser.readOptionalList(context, json, "animators", component.animatorParser);
        List background = JsonPropertyParser.readOptionalList(context, json, "background", component.backgroundParser);
        DivBorder divBorder = (DivBorder) JsonPropertyParser.readOptional(context, json, "border", component.borderParser);
        // column_span has a validator but no default, so it stays null when absent.
        // alignment_horizontal, alignment_vertical, reuse_id and row_span behave the same way.
        Expression columnSpan = JsonExpressionParser.readOptionalExpression(context, json, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, PagerDefaults.COLUMN_SPAN_VALIDATOR);
        // The default is passed to the parser and also applied on null, so the field is never null
        // after this step. The same pairing is used for default_item, infinite_scroll,
        // orientation, restrict_parent_scroll, scroll_axis_alignment and visibility.
        Expression crossAxisAlignment = JsonExpressionParser.readOptionalExpression(context, json, "cross_axis_alignment", PagerDefaults.TYPE_HELPER_CROSS_AXIS_ALIGNMENT, AxisAlignment.ALIGNMENT_FROM_STRING, PagerDefaults.CROSS_AXIS_ALIGNMENT_DEFAULT_VALUE);
        if (crossAxisAlignment == null) {
            crossAxisAlignment = PagerDefaults.CROSS_AXIS_ALIGNMENT_DEFAULT_VALUE;
        }
        ExpressionValidator defaultItemValidator = PagerDefaults.DEFAULT_ITEM_VALIDATOR;
        Expression defaultItemFallback = PagerDefaults.DEFAULT_ITEM_DEFAULT_VALUE;
        Expression defaultItem = JsonExpressionParser.readOptionalExpression(context, json, "default_item", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, defaultItemValidator, defaultItemFallback);
        if (defaultItem == null) {
            defaultItem = defaultItemFallback;
        }
        List disappearActions = JsonPropertyParser.readOptionalList(context, json, "disappear_actions", component.disappearActionParser);
        List extensions = JsonPropertyParser.readOptionalList(context, json, "extensions", component.extensionParser);
        DivFocus divFocus = (DivFocus) JsonPropertyParser.readOptional(context, json, "focus", component.focusParser);
        List functions = JsonPropertyParser.readOptionalList(context, json, "functions", component.functionParser);
        // height and width fall back to separate PagerDefaults values, so a pager with neither key
        // still has both sizes set.
        DivSize divSize = (DivSize) JsonPropertyParser.readOptional(context, json, "height", sizeParser);
        if (divSize == null) {
            divSize = PagerDefaults.HEIGHT_DEFAULT_VALUE;
        }
        // id is read as a plain string, not an expression, so it cannot vary with variables the
        // way reuse_id can.
        String str = (String) JsonPropertyParser.readOptional(context, json, "id");
        Expression infiniteScroll = JsonExpressionParser.readOptionalExpression(context, json, "infinite_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, PagerDefaults.INFINITE_SCROLL_DEFAULT_VALUE);
        if (infiniteScroll == null) {
            infiniteScroll = PagerDefaults.INFINITE_SCROLL_DEFAULT_VALUE;
        }
        // item_builder and items are read independently, and both may be null or both present;
        // this method does not check which one is set.
        ItemBuilderSource itemBuilderSource = (ItemBuilderSource) JsonPropertyParser.readOptional(context, json, "item_builder", component.itemBuilderParser);
        DivFixedSize itemSpacing = (DivFixedSize) JsonPropertyParser.readOptional(context, json, "item_spacing", component.itemSpacingParser);
        // A missing item_spacing becomes ITEM_SPACING_DEFAULT_VALUE, so the spacing is never null
        // after this step.
        if (itemSpacing == null) {
            itemSpacing = PagerDefaults.ITEM_SPACING_DEFAULT_VALUE;
        }
        List items = JsonPropertyParser.readOptionalList(context, json, "items", component.itemParser);
        // Read as a required property; the component's layoutModeParser builds the nested
        // DivLayoutMode.
        DivLayoutMode layoutMode = (DivLayoutMode) JsonPropertyParser.read(context, json, "layout_mode", component.layoutModeParser);
        DivLayoutProvider divLayoutProvider = (DivLayoutProvider) JsonPropertyParser.readOptional(context, json, "layout_provider", component.layoutProviderParser);
        DivEdgeInsets margins = (DivEdgeInsets) JsonPropertyParser.readOptional(context, json, "margins", edgeInsetsParser);
        Expression orientation = JsonExpressionParser.readOptionalExpression(context, json, "orientation", PagerDefaults.TYPE_HELPER_ORIENTATION, AxisAlignment.ORIENTATION_FROM_STRING, PagerDefaults.ORIENTATION_DEFAULT_VALUE);
        if (orientation == null) {
            orientation = PagerDefaults.ORIENTATION_DEFAULT_VALUE;
        }
        DivEdgeInsets paddings = (DivEdgeInsets) JsonPropertyParser.readOptional(context, json, "paddings", edgeInsetsParser);
        DivPageTransformation divPageTransformation = (DivPageTransformation) JsonPropertyParser.readOptional(context, json, "page_transformation", component.pageTransformationParser);
        Expression restrictParentScroll = JsonExpressionParser.readOptionalExpression(context, json, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, PagerDefaults.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE);
        if (restrictParentScroll == null) {
            restrictParentScroll = PagerDefaults.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE;
        }
        Expression reuseId = JsonExpressionParser.readOptionalExpression(context, json, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonExpressionParser.readOptionalExpression(context, json, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, PagerDefaults.ROW_SPAN_VALIDATOR);
        Expression scrollAxisAlignment = JsonExpressionParser.readOptionalExpression(context, json, "scroll_axis_alignment", PagerDefaults.TYPE_HELPER_SCROLL_AXIS_ALIGNMENT, AxisAlignment.ALIGNMENT_FROM_STRING, PagerDefaults.SCROLL_AXIS_ALIGNMENT_DEFAULT_VALUE);
        if (scrollAxisAlignment == null) {
            scrollAxisAlignment = PagerDefaults.SCROLL_AXIS_ALIGNMENT_DEFAULT_VALUE;
        }
        List selectedActions = JsonPropertyParser.readOptionalList(context, json, "selected_actions", component.actionParser);
        List tooltips = JsonPropertyParser.readOptionalList(context, json, "tooltips", component.tooltipParser);
        DivPivot divPivot = (DivPivot) JsonPropertyParser.readOptional(context, json, "transform", component.transformParser);
        DivChangeTransition divChangeTransition = (DivChangeTransition) JsonPropertyParser.readOptional(context, json, "transition_change", component.changeTransitionParser);
        DivAppearanceTransition transitionIn = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, json, "transition_in", appearanceTransitionParser);
        DivAppearanceTransition transitionOut = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, json, "transition_out", appearanceTransitionParser);
        // Each string in the list goes through TRANSITION_TRIGGER_FROM_STRING, and the list is
        // checked by TRANSITION_TRIGGERS_VALIDATOR.
        List transitionTriggers = JsonPropertyParser.readOptionalList(context, json, "transition_triggers", DivTypes.TRANSITION_TRIGGER_FROM_STRING, PagerDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = JsonPropertyParser.readOptionalList(context, json, "variable_triggers", component.triggerParser);
        List variables = JsonPropertyParser.readOptionalList(context, json, "variables", component.variableParser);
        // visibility is parsed from its string form by PARSE_VISIBILITY, the counterpart of the
        // VISIBILITY_VALUE converter used in writePager.
        Expression visibility = JsonExpressionParser.readOptionalExpression(context, json, "visibility", PagerDefaults.TYPE_HELPER_VISIBILITY, SwitchFunction.PARSE_VISIBILITY, PagerDefaults.VISIBILITY_DEFAULT_VALUE);
        if (visibility == null) {
            visibility = PagerDefaults.VISIBILITY_DEFAULT_VALUE;
        }
        // The single visibility_action and the visibility_actions list share one parser but are
        // stored as separate fields.
        DivVisibilityAction divVisibilityAction = (DivVisibilityAction) JsonPropertyParser.readOptional(context, json, "visibility_action", visibilityActionParser);
        List visibilityActions = JsonPropertyParser.readOptionalList(context, json, "visibility_actions", visibilityActionParser);
        DivSize width = (DivSize) JsonPropertyParser.readOptional(context, json, "width", sizeParser);
        if (width == null) {
            width = PagerDefaults.WIDTH_DEFAULT_VALUE;
        }
        // The arguments are positional and must follow ConfigSource's constructor order. Swapping
        // two of the same type, such as transitionIn and transitionOut or margins and paddings,
        // still compiles but swaps their values.
        return new ConfigSource(divAccessibility, alignmentHorizontal, alignmentVertical, alpha, animators, background, divBorder, columnSpan, crossAxisAlignment, defaultItem,
                disappearActions, extensions, divFocus, functions, divSize, str, infiniteScroll, itemBuilderSource, itemSpacing, items, layoutMode, divLayoutProvider, margins, orientation, paddings, divPageTransformation,
                restrictParentScroll, reuseId, rowSpan, scrollAxisAlignment, selectedActions, tooltips, divPivot, divChangeTransition, transitionIn, transitionOut, transitionTriggers, variableTriggers,
                variables, visibility, divVisibilityAction, visibilityActions, width);
    }

    /**
     * Writes the keys in alphabetical order with each property's matching converter. Enum-like
     * expressions use the to-string converters that mirror readPager's from-string ones, while
     * numeric, boolean and string expressions are written as they are. For a value built by
     * readPager, the defaulted fields such as alpha and orientation are non-null here even when
     * the source JSON lacked them.
     */
    public final JSONObject writePager(ParsingContext context, ConfigSource value) {
        JSONObject jSONObject = new JSONObject();
        DivParserComponent component = this.templates;
        JsonPropertyParser.write(context, jSONObject, "accessibility", value.accessibility, component.accessibilityParser);
        JsonExpressionParser.writeExpression(context, jSONObject, "alignment_horizontal", value.alignmentHorizontal, AlignmentDefaults.HORIZONTAL_TO_STRING);
        JsonExpressionParser.writeExpression(context, jSONObject, "alignment_vertical", value.alignmentVertical, AlignmentDefaults.VERTICAL_TO_STRING);
        JsonExpressionParser.writeExpression(context, jSONObject, "alpha", value.alpha);
        JsonPropertyParser.writeList(context, jSONObject, "animators", value.animators, component.animatorParser);
        JsonPropertyParser.writeList(context, jSONObject, "background", value.background, component.backgroundParser);
        JsonPropertyParser.write(context, jSONObject, "border", value.border, component.borderParser);
        JsonExpressionParser.writeExpression(context, jSONObject, "column_span", value.columnSpan);
        JsonExpressionParser.writeExpression(context, jSONObject, "cross_axis_alignment", value.crossAxisAlignment, AxisAlignment.ALIGNMENT_TO_STRING);
        JsonExpressionParser.writeExpression(context, jSONObject, "default_item", value.defaultItem);
        JsonPropertyParser.writeList(context, jSONObject, "disappear_actions", value.disappearActions, component.disappearActionParser);
        JsonPropertyParser.writeList(context, jSONObject, "extensions", value.extensions, component.extensionParser);
        JsonPropertyParser.write(context, jSONObject, "focus", value.focus, component.focusParser);
        JsonPropertyParser.writeList(context, jSONObject, "functions", value.functions, component.functionParser);
        JsonPropertyParser.write(context, jSONObject, "height", value.height, component.sizeParser);
        JsonPropertyParser.write(context, jSONObject, "id", value.id);
        JsonExpressionParser.writeExpression(context, jSONObject, "infinite_scroll", value.infiniteScroll);
        JsonPropertyParser.write(context, jSONObject, "item_builder", value.itemBuilder, component.itemBuilderParser);
        JsonPropertyParser.write(context, jSONObject, "item_spacing", value.itemSpacing, component.itemSpacingParser);
        JsonPropertyParser.writeList(context, jSONObject, "items", value.items, component.itemParser);
        JsonPropertyParser.write(context, jSONObject, "layout_mode", value.layoutMode, component.layoutModeParser);
        JsonPropertyParser.write(context, jSONObject, "layout_provider", value.layoutProvider, component.layoutProviderParser);
        JsonPropertyParser.write(context, jSONObject, "margins", value.margins, component.edgeInsetsParser);
        JsonExpressionParser.writeExpression(context, jSONObject, "orientation", value.orientation, AxisAlignment.ORIENTATION_TO_STRING);
        JsonPropertyParser.write(context, jSONObject, "paddings", value.paddings, component.edgeInsetsParser);
        JsonPropertyParser.write(context, jSONObject, "page_transformation", value.pageTransformation, component.pageTransformationParser);
        JsonExpressionParser.writeExpression(context, jSONObject, "restrict_parent_scroll", value.restrictParentScroll);
        JsonExpressionParser.writeExpression(context, jSONObject, "reuse_id", value.reuseId);
        JsonExpressionParser.writeExpression(context, jSONObject, "row_span", value.rowSpan);
        JsonExpressionParser.writeExpression(context, jSONObject, "scroll_axis_alignment", value.scrollAxisAlignment, AxisAlignment.ALIGNMENT_TO_STRING);
        JsonPropertyParser.writeList(context, jSONObject, "selected_actions", value.selectedActions, component.actionParser);
        JsonPropertyParser.writeList(context, jSONObject, "tooltips", value.tooltips, component.tooltipParser);
        JsonPropertyParser.write(context, jSONObject, "transform", value.transform, component.transformParser);
        JsonPropertyParser.write(context, jSONObject, "transition_change", value.transitionChange, component.changeTransitionParser);
        JsonPropertyParser.write(context, jSONObject, "transition_in", value.transitionIn, component.appearanceTransitionParser);
        JsonPropertyParser.write(context, jSONObject, "transition_out", value.transitionOut, component.appearanceTransitionParser);
        JsonPropertyParser.writeList(context, jSONObject, "transition_triggers", value.transitionTriggers, DivTypes.TRANSITION_TRIGGER_TO_STRING);
        // readPager never reads this key. The constant marks the written object as a pager.
        JsonPropertyParser.write(context, jSONObject, "type", "pager");
        JsonPropertyParser.writeList(context, jSONObject, "variable_triggers", value.variableTriggers, component.triggerParser);
        JsonPropertyParser.writeList(context, jSONObject, "variables", value.variables, component.variableParser);
        // VISIBILITY_VALUE turns the visibility value back into the string form that
        // PARSE_VISIBILITY reads.
        JsonExpressionParser.writeExpression(context, jSONObject, "visibility", value.visibility, SwitchFunction.VISIBILITY_VALUE);
        JsonPropertyParser.write(context, jSONObject, "visibility_action", value.visibilityAction, component.visibilityActionParser);
        JsonPropertyParser.writeList(context, jSONObject, "visibility_actions", value.visibilityActions, component.visibilityActionParser);
        JsonPropertyParser.write(context, jSONObject, "width", value.width, component.sizeParser);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        // data must be a JSONObject, otherwise the cast throws ClassCastException before any key
        // is read.
        return readPager(context, (JSONObject) data);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object value) {
        // The value must be a ConfigSource. Unlike deserialize, this entry point declares no
        // checked exception.
        return writePager(parsingContext, (ConfigSource) value);
    }
}

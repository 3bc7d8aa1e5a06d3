/*
 * Resolves a gallery div template against raw JSON into a GalleryData value. Each property is read
 * through JsonFieldResolver using the template's field for that property and its JSON key. Nested
 * objects and lists are handed to the matching template-resolver and parser pair held in
 * components. Properties that have a default fall back to a GalleryDefaults value when resolution
 * returns null, while the rest are passed on as returned. resolve is the TemplateResolver entry
 * point: it casts its arguments and delegates to parseTemplate.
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

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateParser implements TemplateResolver {
    /**
     * Holds one template resolver and one parser for each nested entity type. This class only
     * reads them.
     */
    public final DivParserComponent components;

    public DivTemplateParser(DivParserComponent components) {
        this.components = components;
    }

    /**
     * Resolves all gallery properties in one pass and builds a single GalleryData. Nothing here
     * catches JSONException, so an exception from any field propagates out and no GalleryData is
     * produced.
     */
    public final GalleryData parseTemplate(ParsingContext parsingContext, DivTemplateData divTemplate, JSONObject rawData) throws JSONException {
        DivParserComponent components = this.components;

        // Single nested objects are resolved with a resolver and parser pair. Properties with no
        // null check below go to GalleryData exactly as returned, null included.
        DivAccessibility divAccessibility = (DivAccessibility) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.accessibility, rawData, "accessibility", components.divAccessibilityTemplateResolver, components.divAccessibilityParser);
        // Enum-valued properties pair a type helper with a converter and have no default, so both
        // alignments may remain unset.
        Expression alignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.alignmentHorizontal, rawData, "alignment_horizontal", GalleryDefaults.ALIGNMENT_HORIZONTAL_TYPE_HELPER, AlignmentConverters.HORIZONTAL_CONVERTER);
        Expression alignmentVertical = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.alignmentVertical, rawData, "alignment_vertical", GalleryDefaults.ALIGNMENT_VERTICAL_TYPE_HELPER, AlignmentConverters.VERTICAL_CONVERTER);
        // alpha gets the double type helper, the number-to-double converter, a validator and a
        // default. If the call still returns null, the next lines apply the same default.
        Expression alpha = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.alpha, rawData, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, GalleryDefaults.ALPHA_VALIDATOR, GalleryDefaults.ALPHA_DEFAULT_VALUE);
        if (alpha == null) {
            alpha = GalleryDefaults.ALPHA_DEFAULT_VALUE;
        }
        // Lists of nested entities use resolveOptionalList with a resolver and parser pair.
        // Properties whose lists get no fallback may be passed on as null.
        List animators = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.animators, rawData, "animators", components.divAnimatorTemplateResolver, components.divAnimatorParser);
        List background = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.background, rawData, "background", components.divBackgroundTemplateResolver, components.divBackgroundParser);
        DivBorder divBorder = (DivBorder) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.border, rawData, "border", components.divBorderTemplateResolver, components.divBorderParser);
        // The integer type helper and converter are hoisted because six fields reuse them:
        // column_count, column_span, cross_spacing, default_item, item_spacing and row_span.
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 numberToInt = ParsingConvertersKt.NUMBER_TO_INT;
        // column_count, column_span, cross_spacing and row_span each pass a validator but no
        // default, so they may stay null.
        Expression columnCount = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.columnCount, rawData, "column_count", typeHelper, numberToInt, GalleryDefaults.COLUMN_COUNT_VALIDATOR);
        Expression columnSpan = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.columnSpan, rawData, "column_span", typeHelper, numberToInt, GalleryDefaults.COLUMN_SPAN_VALIDATOR);
        // Like alpha, cross_content_alignment passes its default to the resolver and also
        // substitutes it on null.
        Expression crossContentAlignment = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.crossContentAlignment, rawData, "cross_content_alignment", GalleryDefaults.CROSS_CONTENT_ALIGNMENT_TYPE_HELPER, GalleryConverters.CROSS_CONTENT_ALIGNMENT_CONVERTER, GalleryDefaults.CROSS_CONTENT_ALIGNMENT_DEFAULT_VALUE);
        if (crossContentAlignment == null) {
            crossContentAlignment = GalleryDefaults.CROSS_CONTENT_ALIGNMENT_DEFAULT_VALUE;
        }
        Expression crossSpacing = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.crossSpacing, rawData, "cross_spacing", typeHelper, numberToInt, GalleryDefaults.CROSS_SPACING_VALIDATOR);
        // default_item is an integer with its own validator and default, and it is never left
        // null.
        Expression defaultItem = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.defaultItem, rawData, "default_item", typeHelper, numberToInt, GalleryDefaults.DEFAULT_ITEM_VALIDATOR, GalleryDefaults.DEFAULT_ITEM_DEFAULT_VALUE);
        if (defaultItem == null) {
            defaultItem = GalleryDefaults.DEFAULT_ITEM_DEFAULT_VALUE;
        }
        List disappearActions = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.disappearActions, rawData, "disappear_actions", components.divDisappearActionTemplateResolver, components.divDisappearActionParser);
        List extensions = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.extensions, rawData, "extensions", components.divExtensionTemplateResolver, components.divExtensionParser);
        DivFocus divFocus = (DivFocus) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.focus, rawData, "focus", components.divFocusTemplateResolver, components.divFocusParser);
        List functions = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.functions, rawData, "functions", components.divFunctionTemplateResolver, components.divFunctionParser);
        // height falls back to a default DivSize object when absent. width gets the same treatment
        // at the end.
        DivSize height = (DivSize) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.height, rawData, "height", components.divSizeTemplateResolver, components.divSizeParser);
        if (height == null) {
            height = GalleryDefaults.HEIGHT_DEFAULT_VALUE;
        }
        // The id is resolved with no converter, resolver or parser and is cast straight to String.
        String id = (String) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.id, rawData, "id");
        // The item builder may be null, and it sits alongside the explicit items list.
        DivItemBuilder divItemBuilder = (DivItemBuilder) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.itemBuilder, rawData, "item_builder", components.divItemBuilderTemplateResolver, components.divItemBuilderParser);
        Expression itemSpacing = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.itemSpacing, rawData, "item_spacing", typeHelper, numberToInt, GalleryDefaults.ITEM_SPACING_VALIDATOR, GalleryDefaults.ITEM_SPACING_DEFAULT_VALUE);
        if (itemSpacing == null) {
            itemSpacing = GalleryDefaults.ITEM_SPACING_DEFAULT_VALUE;
        }
        // items reuse the top-level divTemplateResolver and divParser pair rather than a
        // gallery-specific one.
        List items = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.items, rawData, "items", components.divTemplateResolver, components.divParser);
        DivLayoutProvider divLayoutProvider = (DivLayoutProvider) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.layoutProvider, rawData, "layout_provider", components.divLayoutProviderTemplateResolver, components.divLayoutProviderParser);
        // margins and paddings use the same edge-insets resolver and parser, so their values
        // differ only by JSON key.
        DivEdgeInsets margins = (DivEdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.margins, rawData, "margins", components.divEdgeInsetsTemplateResolver, components.divEdgeInsetsParser);
        // orientation, scroll_mode, scrollbar and visibility each combine a type helper, a
        // converter and a default, with the same null fallback.
        Expression orientation = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.orientation, rawData, "orientation", GalleryDefaults.ORIENTATION_TYPE_HELPER, GalleryConverters.ORIENTATION_CONVERTER, GalleryDefaults.ORIENTATION_DEFAULT_VALUE);
        if (orientation == null) {
            orientation = GalleryDefaults.ORIENTATION_DEFAULT_VALUE;
        }
        DivEdgeInsets paddings = (DivEdgeInsets) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.paddings, rawData, "paddings", components.divEdgeInsetsTemplateResolver, components.divEdgeInsetsParser);
        // The boolean uses the ANY_TO_BOOLEAN converter and falls back to its default on null.
        Expression restrictParentScroll = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.restrictParentScroll, rawData, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, GalleryDefaults.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE);
        if (restrictParentScroll == null) {
            restrictParentScroll = GalleryDefaults.RESTRICT_PARENT_SCROLL_DEFAULT_VALUE;
        }
        // reuse_id is a string expression given only a type helper, with no converter, validator
        // or default, so it may be null.
        Expression reuseId = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.reuseId, rawData, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.rowSpan, rawData, "row_span", typeHelper, numberToInt, GalleryDefaults.ROW_SPAN_VALIDATOR);
        Expression scrollMode = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.scrollMode, rawData, "scroll_mode", GalleryDefaults.SCROLL_MODE_TYPE_HELPER, GalleryConverters.SCROLL_MODE_CONVERTER, GalleryDefaults.SCROLL_MODE_DEFAULT_VALUE);
        if (scrollMode == null) {
            scrollMode = GalleryDefaults.SCROLL_MODE_DEFAULT_VALUE;
        }
        Expression scrollbar = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.scrollbar, rawData, "scrollbar", GalleryDefaults.SCROLLBAR_TYPE_HELPER, GalleryConverters.SCROLLBAR_CONVERTER, GalleryDefaults.SCROLLBAR_DEFAULT_VALUE);
        if (scrollbar == null) {
            scrollbar = GalleryDefaults.SCROLLBAR_DEFAULT_VALUE;
        }
        // selected_actions and tooltips are lists that get no fallback.
        List selectedActions = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.selectedActions, rawData, "selected_actions", components.divActionTemplateResolver, components.divActionParser);
        List tooltips = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.tooltips, rawData, "tooltips", components.divTooltipTemplateResolver, components.divTooltipParser);
        DivTransform divTransform = (DivTransform) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.transform, rawData, "transform", components.divTransformTemplateResolver, components.divTransformParser);
        DivChangeTransition divChangeTransition = (DivChangeTransition) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.transitionChange, rawData, "transition_change", components.divChangeTransitionTemplateResolver, components.divChangeTransitionParser);
        // transition_in and transition_out share the appearance-transition pair, so their JSON
        // keys are the only thing that tells them apart.
        DivAppearanceTransition transitionIn = (DivAppearanceTransition) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.transitionIn, rawData, "transition_in", components.divAppearanceTransitionTemplateResolver, components.divAppearanceTransitionParser);
        DivAppearanceTransition transitionOut = (DivAppearanceTransition) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.transitionOut, rawData, "transition_out", components.divAppearanceTransitionTemplateResolver, components.divAppearanceTransitionParser);
        // transition_triggers is a list of plain values that uses a converter and a validator
        // instead of a resolver and parser pair.
        List transitionTriggers = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.transitionTriggers, rawData, "transition_triggers", DivTypes.TRANSITION_TRIGGER_CONVERTER, GalleryDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.variableTriggers, rawData, "variable_triggers", components.divTriggerTemplateResolver, components.divTriggerParser);
        List variables = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.variables, rawData, "variables", components.divVariableTemplateResolver, components.divVariableParser);
        Expression visibility = JsonFieldResolver.resolveOptionalExpression(parsingContext, divTemplate.visibility, rawData, "visibility", GalleryDefaults.VISIBILITY_TYPE_HELPER, VisibilityConverters.PARSE_VISIBILITY, GalleryDefaults.VISIBILITY_DEFAULT_VALUE);
        if (visibility == null) {
            visibility = GalleryDefaults.VISIBILITY_DEFAULT_VALUE;
        }
        // The single visibility_action and the visibility_actions list are resolved with the same
        // pair.
        DivVisibilityAction divVisibilityAction = (DivVisibilityAction) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.visibilityAction, rawData, "visibility_action", components.divVisibilityActionTemplateResolver, components.divVisibilityActionParser);
        List visibilityActions = JsonFieldResolver.resolveOptionalList(parsingContext, divTemplate.visibilityActions, rawData, "visibility_actions", components.divVisibilityActionTemplateResolver, components.divVisibilityActionParser);
        DivSize width = (DivSize) JsonFieldResolver.resolveOptional(parsingContext, divTemplate.width, rawData, "width", components.divSizeTemplateResolver, components.divSizeParser);
        if (width == null) {
            width = GalleryDefaults.WIDTH_DEFAULT_VALUE;
        }
        // Passes 43 arguments positionally, mostly in JSON-key order. Several neighbours share a
        // type (margins and paddings, transitionIn and transitionOut, many Expressions), so a
        // swapped argument would still compile; keep the order matched to GalleryData's
        // constructor.
        return new GalleryData(divAccessibility, alignmentHorizontal, alignmentVertical, alpha, animators, background, divBorder, columnCount, columnSpan, crossContentAlignment, crossSpacing, defaultItem, disappearActions, extensions, divFocus, functions, height, id, divItemBuilder, itemSpacing, items, divLayoutProvider, margins, orientation, paddings, restrictParentScroll, reuseId, rowSpan, scrollMode, scrollbar, selectedActions, tooltips, divTransform, divChangeTransition, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, visibility, divVisibilityAction, visibilityActions, width);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object rawData) throws JSONException {
        // Throws ClassCastException if given another template type or raw data that is not a
        // JSONObject.
        return parseTemplate(parsingContext, (DivTemplateData) entityTemplate, (JSONObject) rawData);
    }
}

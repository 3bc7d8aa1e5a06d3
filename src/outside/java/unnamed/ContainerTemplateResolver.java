/*
 * Builds a DivContainer from a JSON object and a ContainerTemplate by resolving every container
 * property through JsonFieldResolver. Each property is looked up under its JSON key, with the
 * template's matching value passed alongside. Nested entities are read with reader and
 * template-reader pairs from the shared DivParserComponent; plain values use type helpers,
 * converters and validators. Several properties fall back to ContainerDefaults constants when
 * resolution returns null. resolve is the TemplateResolver entry point and only casts its
 * arguments before calling parse.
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

public final class ContainerTemplateResolver implements TemplateResolver {
    /**
     * Supplies every reader pair used by parse; the edge-insets pair serves both margins and
     * paddings, the size pair both height and width, the transition pair both transition_in and
     * transition_out, and the visibility-action pair both visibility_action and
     * visibility_actions.
     */
    public final DivParserComponent templates;

    public ContainerTemplateResolver(DivParserComponent templates) {
        this.templates = templates;
    }

    /**
     * previous is dereferenced for every property, so a null template throws NullPointerException
     * before anything is built. Arguments follow the alphabetical order of their JSON keys and
     * bind to DivContainer's constructor by position only, so two adjacent arguments of the same
     * type could be swapped without a compile error.
     */
    public final DivContainer parse(ParsingContext context, ContainerTemplate previous, JSONObject data) throws JSONException {
        // These eleven locals hold the results that have a fallback; each is assigned inside its
        // argument and null-checked in the same expression. For example, if resolving "alpha"
        // yields null, ContainerDefaults.alphaDefault is passed instead. Most of these calls
        // already receive the same default as an argument, so the check is a second guard rather
        // than the only one; height, width and item_spacing get their defaults only from the
        // check.
        Expression alpha;
        Expression crossAxisAlignment;
        Expression defaultItem;
        SizeSpec height;
        Expression infiniteScroll;
        FixedSize itemSpacing;
        Expression orientation;
        Expression restrictParentScroll;
        Expression scrollAxisAlignment;
        Expression visibility;
        SizeSpec width;
        // Properties with no fallback, such as accessibility, border, focus, margins and the
        // optional lists, are passed as whatever the resolver returns, possibly null. layout_mode
        // is the only property read with resolve rather than an optional variant.
        // transition_triggers alone uses a static DivTypes reader with a validator instead of a
        // pair from templates. column_span and row_span are validated but have no default. id and
        // reuse_id take no converter or validator, and visibility is converted with
        // SwitchFunction.PARSE_VISIBILITY.
        return new DivContainer(
            JsonFieldResolver.resolveOptional(context, previous.accessibility, data, "accessibility", templates.accessibilityReader, templates.accessibilityTemplateReader),
            JsonFieldResolver.resolveOptionalExpression(context, previous.alignmentHorizontal, data, "alignment_horizontal", ContainerDefaults.horizontalAlignmentValidator, AlignmentDefaults.horizontal),
            JsonFieldResolver.resolveOptionalExpression(context, previous.alignmentVertical, data, "alignment_vertical", ContainerDefaults.verticalAlignmentValidator, AlignmentDefaults.vertical),
            (alpha = JsonFieldResolver.resolveOptionalExpression(context, previous.alpha, data, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, ContainerDefaults.alphaValidator, ContainerDefaults.alphaDefault)) != null ? alpha : ContainerDefaults.alphaDefault,
            JsonFieldResolver.resolveOptionalList(context, previous.animators, data, "animators", templates.animatorsReader, templates.animatorsTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.background, data, "background", templates.backgroundReader, templates.backgroundTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.border, data, "border", templates.borderReader, templates.borderTemplateReader),
            JsonFieldResolver.resolveOptionalExpression(context, previous.columnSpan, data, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ContainerDefaults.columnSpanValidator),
            (crossAxisAlignment = JsonFieldResolver.resolveOptionalExpression(context, previous.crossAxisAlignment, data, "cross_axis_alignment", ContainerDefaults.crossAxisValidator, ConverterSet.alignmentConverter, ContainerDefaults.crossAxisDefault)) != null ? crossAxisAlignment : ContainerDefaults.crossAxisDefault,
            (defaultItem = JsonFieldResolver.resolveOptionalExpression(context, previous.defaultItem, data, "default_item", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ContainerDefaults.defaultItemValidator, ContainerDefaults.defaultItemDefault)) != null ? defaultItem : ContainerDefaults.defaultItemDefault,
            JsonFieldResolver.resolveOptionalList(context, previous.disappearActions, data, "disappear_actions", templates.disappearActionsReader, templates.disappearActionsTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.extensions, data, "extensions", templates.extensionsReader, templates.extensionsTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.focus, data, "focus", templates.focusReader, templates.focusTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.functions, data, "functions", templates.functionsReader, templates.functionsTemplateReader),
            (height = JsonFieldResolver.resolveOptional(context, previous.height, data, "height", templates.sizeReader, templates.sizeTemplateReader)) != null ? height : ContainerDefaults.heightDefault,
            JsonFieldResolver.resolveOptional(context, previous.id, data, "id"),
            (infiniteScroll = JsonFieldResolver.resolveOptionalExpression(context, previous.infiniteScroll, data, "infinite_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ContainerDefaults.infiniteScrollDefault)) != null ? infiniteScroll : ContainerDefaults.infiniteScrollDefault,
            JsonFieldResolver.resolveOptional(context, previous.itemBuilder, data, "item_builder", templates.itemBuilderReader, templates.itemBuilderTemplateReader),
            (itemSpacing = JsonFieldResolver.resolveOptional(context, previous.itemSpacing, data, "item_spacing", templates.itemSpacingReader, templates.itemSpacingTemplateReader)) != null ? itemSpacing : ContainerDefaults.itemSpacingDefault,
            JsonFieldResolver.resolveOptionalList(context, previous.items, data, "items", templates.itemsReader, templates.itemsTemplateReader),
            JsonFieldResolver.resolve(context, previous.layoutMode, data, "layout_mode", templates.layoutModeReader, templates.layoutModeTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.layoutProvider, data, "layout_provider", templates.layoutProviderReader, templates.layoutProviderTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.margins, data, "margins", templates.edgeInsetsReader, templates.edgeInsetsTemplateReader),
            (orientation = JsonFieldResolver.resolveOptionalExpression(context, previous.orientation, data, "orientation", ContainerDefaults.orientationValidator, ConverterSet.orientationConverter, ContainerDefaults.orientationDefault)) != null ? orientation : ContainerDefaults.orientationDefault,
            JsonFieldResolver.resolveOptional(context, previous.paddings, data, "paddings", templates.edgeInsetsReader, templates.edgeInsetsTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.pageTransformation, data, "page_transformation", templates.pageTransformationReader, templates.pageTransformationTemplateReader),
            (restrictParentScroll = JsonFieldResolver.resolveOptionalExpression(context, previous.restrictParentScroll, data, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ContainerDefaults.restrictParentScrollDefault)) != null ? restrictParentScroll : ContainerDefaults.restrictParentScrollDefault,
            JsonFieldResolver.resolveOptionalExpression(context, previous.reuseId, data, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING),
            JsonFieldResolver.resolveOptionalExpression(context, previous.rowSpan, data, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ContainerDefaults.rowSpanValidator),
            (scrollAxisAlignment = JsonFieldResolver.resolveOptionalExpression(context, previous.scrollAxisAlignment, data, "scroll_axis_alignment", ContainerDefaults.scrollAxisValidator, ConverterSet.alignmentConverter, ContainerDefaults.scrollAxisDefault)) != null ? scrollAxisAlignment : ContainerDefaults.scrollAxisDefault,
            JsonFieldResolver.resolveOptionalList(context, previous.selectedActions, data, "selected_actions", templates.selectedActionsReader, templates.selectedActionsTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.tooltips, data, "tooltips", templates.tooltipsReader, templates.tooltipsTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.transform, data, "transform", templates.transformReader, templates.transformTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.transitionChange, data, "transition_change", templates.transitionChangeReader, templates.transitionChangeTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.transitionIn, data, "transition_in", templates.transitionReader, templates.transitionTemplateReader),
            JsonFieldResolver.resolveOptional(context, previous.transitionOut, data, "transition_out", templates.transitionReader, templates.transitionTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.transitionTriggers, data, "transition_triggers", DivTypes.transitionTriggersReader, ContainerDefaults.transitionTriggersValidator),
            JsonFieldResolver.resolveOptionalList(context, previous.variableTriggers, data, "variable_triggers", templates.variableTriggersReader, templates.variableTriggersTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.variables, data, "variables", templates.variablesReader, templates.variablesTemplateReader),
            (visibility = JsonFieldResolver.resolveOptionalExpression(context, previous.visibility, data, "visibility", ContainerDefaults.visibilityValidator, SwitchFunction.PARSE_VISIBILITY, ContainerDefaults.visibilityDefault)) != null ? visibility : ContainerDefaults.visibilityDefault,
            JsonFieldResolver.resolveOptional(context, previous.visibilityAction, data, "visibility_action", templates.visibilityActionReader, templates.visibilityActionTemplateReader),
            JsonFieldResolver.resolveOptionalList(context, previous.visibilityActions, data, "visibility_actions", templates.visibilityActionReader, templates.visibilityActionTemplateReader),
            (width = JsonFieldResolver.resolveOptional(context, previous.width, data, "width", templates.sizeReader, templates.sizeTemplateReader)) != null ? width : ContainerDefaults.widthDefault
        );
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object json) throws JSONException {
        // Casts without checks, so a template that is not a ContainerTemplate, or JSON that is not
        // a JSONObject, throws ClassCastException.
        return parse(context, (ContainerTemplate) template, (JSONObject) json);
    }
}

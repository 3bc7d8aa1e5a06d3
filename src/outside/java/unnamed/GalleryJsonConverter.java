/*
 * Converts between a gallery's JSON object and a GalleryData value using the div parsing helpers.
 * parse reads each property with a sub-parser or converter taken from the shared
 * DivParserComponent, substitutes a default where one is defined, and hands every value to the
 * GalleryData constructor by position. toJson writes the same fields back through the same
 * sub-parsers plus to-string converters, and adds a constant type key. deserialize and serialize
 * are the untyped Serializer and Deserializer entry points, which cast their argument and delegate
 * to parse and toJson.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GalleryJsonConverter implements Serializer, Deserializer {

  /**
   * Bundle of nested sub-parsers and the only state held, so a single instance serves every parse
   * and toJson call.
   */
  public final DivParserComponent components;

  public GalleryJsonConverter(DivParserComponent components) {
    this.components = components;
  }

  /**
   * Properties fall into three kinds: nested objects and lists read via JsonPropertyParser,
   * expressions read via JsonExpressionParser, and properties with a fallback that are re-checked
   * for null right after reading.
   */
  public final GalleryData parse(ParsingContext context, JSONObject data) throws JSONException {
    // Four sub-parsers are pulled into locals because each serves two keys: visibility_action and
    // visibility_actions, transition_in and transition_out, margins and paddings, height and
    // width.
    DivParserComponent components = this.components;
    NumberConverter actionParser = components.visibilityActionParser;
    NumberConverter transitionParser = components.appearanceTransitionParser;
    NumberConverter paddingParser = components.edgeInsetsParser;
    NumberConverter sizeParser = components.sizeParser;
    // No fallback here: whatever readOptional returns, null included, goes straight to
    // GalleryData.
    DivAccessibility accessibility = (DivAccessibility) JsonPropertyParser.readOptional(context, data, "accessibility", components.accessibilityParser);
    // Both alignments get no default argument and no null check, so their result is passed on as
    // is.
    Expression alignmentHorizontal = JsonExpressionParser.readOptionalExpression(context, data, "alignment_horizontal", DivDefaults.ALIGNMENT_HORIZONTAL, AlignmentDefaults.HORIZONTAL_CONVERTER);
    Expression alignmentVertical = JsonExpressionParser.readOptionalExpression(context, data, "alignment_vertical", DivDefaults.ALIGNMENT_VERTICAL, AlignmentDefaults.VERTICAL_CONVERTER);
    // The last argument is a default handed to readOptionalExpression; the null check below still
    // forces DivDefaults.ALPHA, so alpha never reaches the constructor as null.
    Expression<Double> alpha = JsonExpressionParser.readOptionalExpression(context, data, "alpha", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, DivDefaults.ALPHA_VALIDATOR, DivDefaults.ALPHA);
    if (alpha == null) {
      alpha = DivDefaults.ALPHA;
    }
    List animators = JsonPropertyParser.readOptionalList(context, data, "animators", components.animatorParser);
    List background = JsonPropertyParser.readOptionalList(context, data, "background", components.backgroundParser);
    DivBorder border = (DivBorder) JsonPropertyParser.readOptional(context, data, "border", components.borderParser);
    // column_count and column_span are validated but have neither a default nor a null check,
    // unlike item_spacing and default_item.
    Expression<Long> columnCount = JsonExpressionParser.readOptionalExpression(context, data, "column_count", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.COLUMN_COUNT_VALIDATOR);
    Expression<Long> columnSpan = JsonExpressionParser.readOptionalExpression(context, data, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.COLUMN_SPAN_VALIDATOR);
    // cross_content_alignment pairs a type helper with a string converter and a default, and is
    // null-checked like alpha.
    Expression crossContentAlignment = JsonExpressionParser.readOptionalExpression(context, data, "cross_content_alignment", DivDefaults.CROSS_CONTENT_ALIGNMENT_TYPE_HELPER, DivConverters.CROSS_CONTENT_ALIGNMENT_CONVERTER, DivDefaults.CROSS_CONTENT_ALIGNMENT);
    if (crossContentAlignment == null) {
      crossContentAlignment = DivDefaults.CROSS_CONTENT_ALIGNMENT;
    }
    Expression<Long> crossSpacing = JsonExpressionParser.readOptionalExpression(context, data, "cross_spacing", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.CROSS_SPACING_VALIDATOR);
    // Same default-then-null-check pattern as alpha.
    Expression<Long> defaultItem = JsonExpressionParser.readOptionalExpression(context, data, "default_item", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.DEFAULT_ITEM_VALIDATOR, DivDefaults.DEFAULT_ITEM);
    if (defaultItem == null) {
      defaultItem = DivDefaults.DEFAULT_ITEM;
    }
    List disappearActions = JsonPropertyParser.readOptionalList(context, data, "disappear_actions", components.disappearActionParser);
    List extensions = JsonPropertyParser.readOptionalList(context, data, "extensions", components.extensionParser);
    DivFocus focus = (DivFocus) JsonPropertyParser.readOptional(context, data, "focus", components.focusParser);
    List functions = JsonPropertyParser.readOptionalList(context, data, "functions", components.functionParser);
    // height and width are objects, not expressions, so their defaults come only from these null
    // checks.
    DivSize height = (DivSize) JsonPropertyParser.readOptional(context, data, "height", sizeParser);
    if (height == null) {
      height = DivDefaults.HEIGHT;
    }
    // id is read without any sub-parser and cast to String.
    String id = (String) JsonPropertyParser.readOptional(context, data, "id");
    DivItemBuilder itemBuilder = (DivItemBuilder) JsonPropertyParser.readOptional(context, data, "item_builder", components.itemBuilderParser);
    Expression<Long> itemSpacing = JsonExpressionParser.readOptionalExpression(context, data, "item_spacing", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.ITEM_SPACING_VALIDATOR, DivDefaults.ITEM_SPACING);
    if (itemSpacing == null) {
      itemSpacing = DivDefaults.ITEM_SPACING;
    }
    // items has no fallback, so a gallery without the key keeps whatever readOptionalList returns.
    List items = JsonPropertyParser.readOptionalList(context, data, "items", components.itemParser);
    DivLayoutProvider layoutProvider = (DivLayoutProvider) JsonPropertyParser.readOptional(context, data, "layout_provider", components.layoutProviderParser);
    // margins and paddings share the edge-insets parser, as do their writes in toJson.
    DivEdgeInsets margins = (DivEdgeInsets) JsonPropertyParser.readOptional(context, data, "margins", paddingParser);
    Expression orientation = JsonExpressionParser.readOptionalExpression(context, data, "orientation", DivDefaults.ORIENTATION_TYPE_HELPER, DivConverters.ORIENTATION_CONVERTER, DivDefaults.ORIENTATION);
    if (orientation == null) {
      orientation = DivDefaults.ORIENTATION;
    }
    DivEdgeInsets paddings = (DivEdgeInsets) JsonPropertyParser.readOptional(context, data, "paddings", paddingParser);
    // Uses ANY_TO_BOOLEAN rather than a number converter, and DivDefaults.RESTRICT_PARENT_SCROLL
    // both as the default argument and as the null fallback.
    Expression<Boolean> restrictParentScroll = JsonExpressionParser.readOptionalExpression(context, data, "restrict_parent_scroll", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, DivDefaults.RESTRICT_PARENT_SCROLL);
    if (restrictParentScroll == null) {
      restrictParentScroll = DivDefaults.RESTRICT_PARENT_SCROLL;
    }
    // reuse_id has only a type helper: no converter, validator or default.
    Expression<String> reuseId = JsonExpressionParser.readOptionalExpression(context, data, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
    // row_span follows the column_span pattern: validated, no default.
    Expression<Long> rowSpan = JsonExpressionParser.readOptionalExpression(context, data, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivDefaults.ROW_SPAN_VALIDATOR);
    Expression scrollMode = JsonExpressionParser.readOptionalExpression(context, data, "scroll_mode", DivDefaults.SCROLL_MODE_TYPE_HELPER, DivConverters.SCROLL_MODE_CONVERTER, DivDefaults.SCROLL_MODE);
    if (scrollMode == null) {
      scrollMode = DivDefaults.SCROLL_MODE;
    }
    Expression scrollbar = JsonExpressionParser.readOptionalExpression(context, data, "scrollbar", DivDefaults.SCROLLBAR_TYPE_HELPER, DivConverters.SCROLLBAR_CONVERTER, DivDefaults.SCROLLBAR);
    if (scrollbar == null) {
      scrollbar = DivDefaults.SCROLLBAR;
    }
    List selectedActions = JsonPropertyParser.readOptionalList(context, data, "selected_actions", components.divActionParser);
    List tooltips = JsonPropertyParser.readOptionalList(context, data, "tooltips", components.tooltipParser);
    PivotSetting transform = (PivotSetting) JsonPropertyParser.readOptional(context, data, "transform", components.transformParser);
    DivChangeTransition transitionChange = (DivChangeTransition) JsonPropertyParser.readOptional(context, data, "transition_change", components.changeTransitionParser);
    DivAppearanceTransition transitionIn = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, data, "transition_in", transitionParser);
    DivAppearanceTransition transitionOut = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, data, "transition_out", transitionParser);
    // The only list read with a type-level parser and a validator instead of a component parser;
    // toJson writes it with TRANSITION_TRIGGER_WRITER.
    List transitionTriggers = JsonPropertyParser.readOptionalList(context, data, "transition_triggers", DivTypes.TRANSITION_TRIGGER_PARSER, DivDefaults.TRANSITION_TRIGGERS_VALIDATOR);
    List variableTriggers = JsonPropertyParser.readOptionalList(context, data, "variable_triggers", components.triggerParser);
    List variables = JsonPropertyParser.readOptionalList(context, data, "variables", components.variableParser);
    // The visibility converter comes from SwitchFunction, and its write side uses
    // SwitchFunction.VISIBILITY_VALUE.
    Expression visibility = JsonExpressionParser.readOptionalExpression(context, data, "visibility", DivDefaults.VISIBILITY_TYPE_HELPER, SwitchFunction.PARSE_VISIBILITY, DivDefaults.VISIBILITY);
    if (visibility == null) {
      visibility = DivDefaults.VISIBILITY;
    }
    DivVisibilityAction visibilityAction = (DivVisibilityAction) JsonPropertyParser.readOptional(context, data, "visibility_action", actionParser);
    // The single visibility_action and the visibility_actions list are both kept, read with the
    // same parser.
    List<DivVisibilityAction> visibilityActions = JsonPropertyParser.readOptionalList(context, data, "visibility_actions", actionParser);
    DivSize width = (DivSize) JsonPropertyParser.readOptional(context, data, "width", sizeParser);
    if (width == null) {
      width = DivDefaults.WIDTH;
    }
    // Arguments are positional and must follow GalleryData's parameter order; several neighbours
    // share a type, such as margins and paddings or transitionIn and transitionOut, so a swap
    // would compile yet mix up fields.
    return new GalleryData(accessibility,alignmentHorizontal,alignmentVertical,alpha,animators,background,border,columnCount,columnSpan,crossContentAlignment,crossSpacing,defaultItem,disappearActions,extensions,focus,functions,height,id,itemBuilder,itemSpacing,items,layoutProvider,margins,orientation,paddings,restrictParentScroll,reuseId,rowSpan,scrollMode,scrollbar,selectedActions,tooltips,transform,transitionChange,transitionIn,transitionOut,transitionTriggers,variableTriggers,variables,visibility,visibilityAction,visibilityActions,width);
  }

  /**
   * Builds a fresh JSONObject and writes every GalleryData field under the key parse reads it
   * from, in the same alphabetical order.
   */
  public final JSONObject toJson(ParsingContext context, GalleryData value) {
    JSONObject result = new JSONObject();

    // Nested objects go through the same component parsers parse used, so each key round-trips
    // through one parser.
    JsonPropertyParser.write(context, result, "accessibility", value.accessibility, components.accessibilityParser);

    // Alignments are written with the TO_STRING counterparts of the converters parse used;
    // changing one side alone breaks the round trip.
    JsonExpressionParser.writeExpression(context, result, "alignment_horizontal", value.alignmentHorizontal, AlignmentDefaults.HORIZONTAL_TO_STRING);

    JsonExpressionParser.writeExpression(context, result, "alignment_vertical", value.alignmentVertical, AlignmentDefaults.VERTICAL_TO_STRING);

    // Plain numeric, boolean and string expressions are written with no converter.
    JsonExpressionParser.writeExpression(context, result, "alpha", value.alpha);

    JsonPropertyParser.writeList(context, result, "animators", value.animators, components.animatorParser);

    JsonPropertyParser.writeList(context, result, "background", value.background, components.backgroundParser);

    JsonPropertyParser.write(context, result, "border", value.border, components.borderParser);

    JsonExpressionParser.writeExpression(context, result, "column_count", value.columnCount);

    JsonExpressionParser.writeExpression(context, result, "column_span", value.columnSpan);

    JsonExpressionParser.writeExpression(context, result, "cross_content_alignment", value.crossContentAlignment, DivConverters.CROSS_CONTENT_ALIGNMENT_TO_STRING);

    JsonExpressionParser.writeExpression(context, result, "cross_spacing", value.crossSpacing);

    JsonExpressionParser.writeExpression(context, result, "default_item", value.defaultItem);

    JsonPropertyParser.writeList(context, result, "disappear_actions", value.disappearActions, components.disappearActionParser);

    JsonPropertyParser.writeList(context, result, "extensions", value.extensions, components.extensionParser);

    JsonPropertyParser.write(context, result, "focus", value.focus, components.focusParser);

    JsonPropertyParser.writeList(context, result, "functions", value.functions, components.functionParser);

    // components.sizeParser is the parser parse held in its sizeParser local, so height and width
    // read and write alike.
    JsonPropertyParser.write(context, result, "height", value.height, components.sizeParser);

    // id is written without a parser, mirroring how parse reads it.
    JsonPropertyParser.write(context, result, "id", value.id);

    JsonPropertyParser.write(context, result, "item_builder", value.itemBuilder, components.itemBuilderParser);

    JsonExpressionParser.writeExpression(context, result, "item_spacing", value.itemSpacing);

    JsonPropertyParser.writeList(context, result, "items", value.items, components.itemParser);

    JsonPropertyParser.write(context, result, "layout_provider", value.layoutProvider, components.layoutProviderParser);

    // margins and paddings both use edgeInsetsParser, matching parse's paddingParser local.
    JsonPropertyParser.write(context, result, "margins", value.margins, components.edgeInsetsParser);

    JsonExpressionParser.writeExpression(context, result, "orientation", value.orientation, DivConverters.ORIENTATION_TO_STRING);

    JsonPropertyParser.write(context, result, "paddings", value.paddings, components.edgeInsetsParser);

    JsonExpressionParser.writeExpression(context, result, "restrict_parent_scroll", value.restrictParentScroll);

    JsonExpressionParser.writeExpression(context, result, "reuse_id", value.reuseId);

    JsonExpressionParser.writeExpression(context, result, "row_span", value.rowSpan);

    JsonExpressionParser.writeExpression(context, result, "scroll_mode", value.scrollMode, DivConverters.SCROLL_MODE_TO_STRING);

    JsonExpressionParser.writeExpression(context, result, "scrollbar", value.scrollbar, DivConverters.SCROLLBAR_TO_STRING);

    JsonPropertyParser.writeList(context, result, "selected_actions", value.selectedActions, components.divActionParser);

    JsonPropertyParser.writeList(context, result, "tooltips", value.tooltips, components.tooltipParser);

    JsonPropertyParser.write(context, result, "transform", value.transform, components.transformParser);

    JsonPropertyParser.write(context, result, "transition_change", value.transitionChange, components.changeTransitionParser);

    // transition_in and transition_out share appearanceTransitionParser, as in parse.
    JsonPropertyParser.write(context, result, "transition_in", value.transitionIn, components.appearanceTransitionParser);

    JsonPropertyParser.write(context, result, "transition_out", value.transitionOut, components.appearanceTransitionParser);

    // Uses the writer counterpart of the type-level parser parse used for this list.
    JsonPropertyParser.writeList(context, result, "transition_triggers", value.transitionTriggers, DivTypes.TRANSITION_TRIGGER_WRITER);

    // type is not a GalleryData field: it is always written as gallery, placed where its key
    // sorts, and parse never reads it back.
    JsonPropertyParser.write(context, result, "type", "gallery");

    JsonPropertyParser.writeList(context, result, "variable_triggers", value.variableTriggers, components.triggerParser);

    JsonPropertyParser.writeList(context, result, "variables", value.variables, components.variableParser);

    // Uses SwitchFunction.VISIBILITY_VALUE, the write-side partner of PARSE_VISIBILITY.
    JsonExpressionParser.writeExpression(context, result, "visibility", value.visibility, SwitchFunction.VISIBILITY_VALUE);

    // The single action and the list share visibilityActionParser.
    JsonPropertyParser.write(context, result, "visibility_action", value.visibilityAction, components.visibilityActionParser);

    JsonPropertyParser.writeList(context, result, "visibility_actions", value.visibilityActions, components.visibilityActionParser);

    JsonPropertyParser.write(context, result, "width", value.width, components.sizeParser);

    return result;
  }

  @Override
  public final Object deserialize(ParsingContext context, Object data) throws JSONException {
    return parse(context, (JSONObject) data);
  }

  @Override
  public final Object serialize(ParsingContext context, Object value) {
    return toJson(context, (GalleryData) value);
  }
}

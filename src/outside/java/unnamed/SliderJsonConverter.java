/*
 * Converts a slider element between JSON and DivSliderData for the div serialization library,
 * using converters held by a DivParserComponent. deserialize casts its input to JSONObject and
 * calls parseSlider, which reads each known key into a local, substitutes slider defaults for some
 * missing values and passes everything positionally to the DivSliderData constructor. serialize
 * casts to DivSliderData and calls writeSlider, which writes the same keys back from the data's
 * fields and also adds type with the value slider. Both directions take their converters from the
 * same component, so one converter, such as styleConverter, serves every key of the same shape.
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

/**
 * Serves as both Serializer and Deserializer for one element type; the two entry points only cast
 * their input and delegate.
 */
public final class SliderJsonConverter implements Serializer, Deserializer {
    /**
     * Supplies the converter for every nested object and list key, and parseSlider and writeSlider
     * pick the same converter for each such key.
     */
    public final DivParserComponent context;

    public SliderJsonConverter(DivParserComponent context) {
        this.context = context;
    }

    /**
     * Reads one slider object key by key and builds DivSliderData. Only thumb_style,
     * track_active_style and track_inactive_style go through JsonPropertyParser.read, which treats
     * them as required; every other key uses an optional reader and may come back null. Five
     * optional expressions (alpha, is_enabled, max_value, min_value, visibility) and the two sizes
     * are replaced by DivSliderDefaults values when the reader returns null.
     */
    public final DivSliderData parseSlider(ParsingContext context, JSONObject jSONObject) throws JSONException {
        // Converters are kept in locals where one serves several keys: accessibility for two keys,
        // margins for margins and paddings, style for six style keys, text style for two, size for
        // height and width, transition for in and out, and visibility action for the single and
        // list forms.
        DivParserComponent parsers = this.context;
        LazyParser visibilityActionConverter = parsers.visibilityActionConverter;
        LazyParser transitionConverter = parsers.transitionConverter;
        LazyParser textStyleConverter = parsers.textStyleConverter;
        LazyParser marginsConverter = parsers.marginsConverter;
        LazyParser sizeConverter = parsers.sizeConverter;
        LazyParser styleConverter = parsers.styleConverter;
        LazyParser accessibilityConverter = parsers.accessibilityConverter;
        // accessibility and secondary_value_accessibility use the same accessibility converter, so
        // both keys accept the same JSON shape.
        DivAccessibility divAccessibility = (DivAccessibility) JsonPropertyParser.readOptional(context, jSONObject, "accessibility", accessibilityConverter);
        // Each alignment has its own converter from DivSliderDefaults and its own default from
        // AlignmentDefaults, both handed to the library reader; unlike alpha, no null check
        // follows here.
        Expression horizontalAlignment = JsonExpressionParser.readOptionalExpression(context, jSONObject, "alignment_horizontal", DivSliderDefaults.HORIZONTAL_ALIGNMENT_CONVERTER, AlignmentDefaults.HORIZONTAL_DEFAULT);
        Expression verticalAlignment = JsonExpressionParser.readOptionalExpression(context, jSONObject, "alignment_vertical", DivSliderDefaults.VERTICAL_ALIGNMENT_CONVERTER, AlignmentDefaults.VERTICAL_DEFAULT);
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_DOUBLE;

        Function1 function1 = ParsingConvertersKt.NUMBER_TO_DOUBLE;
        ValueRangeValidator valueRangeValidator = DivSliderDefaults.ALPHA_VALIDATOR;
        Expression expression = DivSliderDefaults.ALPHA_DEFAULT;
        // alpha is converted with NUMBER_TO_DOUBLE and checked by ALPHA_VALIDATOR. expression
        // already holds ALPHA_DEFAULT, so it stays when the reader returns null; otherwise the
        // parsed expression replaces it.
        Expression readOptionalExpression = JsonExpressionParser.readOptionalExpression(context, jSONObject, "alpha", typeHelper, function1, valueRangeValidator, expression);
        if (readOptionalExpression != null) {
            expression = readOptionalExpression;
        }
        // List keys get no default here; whatever readOptionalList returns for a missing key goes
        // straight to the constructor.
        List animators = JsonPropertyParser.readOptionalList(context, jSONObject, "animators", parsers.animatorsConverter);
        List background = JsonPropertyParser.readOptionalList(context, jSONObject, "background", parsers.backgroundConverter);
        DivBorder border = (DivBorder) JsonPropertyParser.readOptional(context, jSONObject, "border", parsers.borderConverter);
        // column_span and row_span are ints checked by their span validators, with no fallback in
        // this method.
        Expression columnSpan = JsonExpressionParser.readOptionalExpression(context, jSONObject, "column_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivSliderDefaults.COLUMN_SPAN_VALIDATOR);
        List disappearActions = JsonPropertyParser.readOptionalList(context, jSONObject, "disappear_actions", parsers.disappearActionsConverter);
        List extensions = JsonPropertyParser.readOptionalList(context, jSONObject, "extensions", parsers.extensionsConverter);
        DivFocus focus = (DivFocus) JsonPropertyParser.readOptional(context, jSONObject, "focus", parsers.focusConverter);
        List functions = JsonPropertyParser.readOptionalList(context, jSONObject, "functions", parsers.functionsConverter);
        DivSize height = (DivSize) JsonPropertyParser.readOptional(context, jSONObject, "height", sizeConverter);
        // When the reader returns null, height becomes HEIGHT_DEFAULT; width below gets
        // WIDTH_DEFAULT the same way, and both use sizeConverter.
        if (height == null) {
            height = DivSliderDefaults.HEIGHT_DEFAULT;
        }
        // id and both thumb value variable names are plain strings, read without a converter and
        // not as expressions.
        String id = (String) JsonPropertyParser.readOptional(context, jSONObject, "id");
        TypeHelper typeHelper2 = TypeHelpersKt.TYPE_HELPER_BOOLEAN;
        Function1 function12 = ParsingConvertersKt.ANY_TO_BOOLEAN;
        Expression expression2 = DivSliderDefaults.IS_ENABLED_DEFAULT;
        // is_enabled accepts any JSON value that ANY_TO_BOOLEAN converts, and falls back to
        // IS_ENABLED_DEFAULT when the reader returns null.
        Expression readOptionalExpression2 = JsonExpressionParser.readOptionalExpression(context, jSONObject, "is_enabled", typeHelper2, function12, expression2);
        if (readOptionalExpression2 != null) {
            expression2 = readOptionalExpression2;
        }
        DivLayoutProvider layoutProvider = (DivLayoutProvider) JsonPropertyParser.readOptional(context, jSONObject, "layout_provider", parsers.layoutProviderConverter);
        DivEdgeInsets margins = (DivEdgeInsets) JsonPropertyParser.readOptional(context, jSONObject, "margins", marginsConverter);
        Expression expression3 = DivSliderDefaults.MAX_VALUE_DEFAULT;
        Function1 function13 = ParsingConvertersKt.NUMBER_TO_INT;
        // max_value and min_value are ints, each read on its own with its own default; expression3
        // ends up as the maximum and expression4 as the minimum, the order in which the
        // constructor takes them.
        Expression maxValue = JsonExpressionParser.readOptionalExpression(context, jSONObject, "max_value", TypeHelpersKt.TYPE_HELPER_INT, function13, expression3);
        if (maxValue != null) {
            expression3 = maxValue;
        }
        Expression expression4 = DivSliderDefaults.MIN_VALUE_DEFAULT;
        Function1 function132 = ParsingConvertersKt.NUMBER_TO_INT;
        Expression minValue = JsonExpressionParser.readOptionalExpression(context, jSONObject, "min_value", TypeHelpersKt.TYPE_HELPER_INT, function132, expression4);
        if (minValue != null) {
            expression4 = minValue;
        }
        // paddings reuse marginsConverter because both keys hold DivEdgeInsets.
        DivEdgeInsets paddings = (DivEdgeInsets) JsonPropertyParser.readOptional(context, jSONObject, "paddings", marginsConverter);
        List ranges = JsonPropertyParser.readOptionalList(context, jSONObject, "ranges", parsers.rangesConverter);
        // reuse_id is a string expression with no converter, validator or default.
        Expression reuseId = JsonExpressionParser.readOptionalExpression(context, jSONObject, "reuse_id", TypeHelpersKt.TYPE_HELPER_STRING);
        Expression rowSpan = JsonExpressionParser.readOptionalExpression(context, jSONObject, "row_span", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, DivSliderDefaults.ROW_SPAN_VALIDATOR);
        DivAccessibility secondaryValueAccessibility = (DivAccessibility) JsonPropertyParser.readOptional(context, jSONObject, "secondary_value_accessibility", accessibilityConverter);
        List selectedActions = JsonPropertyParser.readOptionalList(context, jSONObject, "selected_actions", parsers.selectedActionsConverter);
        // The secondary thumb keys (style, text style and value variable) are all optional, while
        // the primary thumb_style below is required.
        SliderStyle sliderStyle = (SliderStyle) JsonPropertyParser.readOptional(context, jSONObject, "thumb_secondary_style", styleConverter);
        SliderTextStyle sliderTextStyle = (SliderTextStyle) JsonPropertyParser.readOptional(context, jSONObject, "thumb_secondary_text_style", textStyleConverter);
        String str2 = (String) JsonPropertyParser.readOptional(context, jSONObject, "thumb_secondary_value_variable");
        // read rather than readOptional: thumb_style, track_active_style and track_inactive_style
        // are the only keys that must be present for parsing to succeed.
        SliderStyle sliderStyle2 = (SliderStyle) JsonPropertyParser.read(context, jSONObject, "thumb_style", styleConverter);
        SliderTextStyle sliderTextStyle2 = (SliderTextStyle) JsonPropertyParser.readOptional(context, jSONObject, "thumb_text_style", textStyleConverter);
        String str3 = (String) JsonPropertyParser.readOptional(context, jSONObject, "thumb_value_variable");
        SliderStyle sliderStyle3 = (SliderStyle) JsonPropertyParser.readOptional(context, jSONObject, "tick_mark_active_style", styleConverter);
        SliderStyle sliderStyle4 = (SliderStyle) JsonPropertyParser.readOptional(context, jSONObject, "tick_mark_inactive_style", styleConverter);
        List tooltips = JsonPropertyParser.readOptionalList(context, jSONObject, "tooltips", parsers.tooltipsConverter);
        SliderStyle sliderStyle5 = (SliderStyle) JsonPropertyParser.read(context, jSONObject, "track_active_style", styleConverter);
        SliderStyle sliderStyle6 = (SliderStyle) JsonPropertyParser.read(context, jSONObject, "track_inactive_style", styleConverter);
        PivotSetting transform = (PivotSetting) JsonPropertyParser.readOptional(context, jSONObject, "transform", parsers.transformConverter);
        DivChangeTransition transitionChange = (DivChangeTransition) JsonPropertyParser.readOptional(context, jSONObject, "transition_change", parsers.transitionChangeConverter);
        DivAppearanceTransition transitionIn = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, jSONObject, "transition_in", transitionConverter);
        DivAppearanceTransition transitionOut = (DivAppearanceTransition) JsonPropertyParser.readOptional(context, jSONObject, "transition_out", transitionConverter);
        // transition_triggers has no component converter: each element goes through
        // DivTypes.FUNCTION_NAME, and the list is checked by TRANSITION_TRIGGERS_VALIDATOR.
        List transitionTriggers = JsonPropertyParser.readOptionalList(context, jSONObject, "transition_triggers", DivTypes.FUNCTION_NAME, DivSliderDefaults.TRANSITION_TRIGGERS_VALIDATOR);
        List variableTriggers = JsonPropertyParser.readOptionalList(context, jSONObject, "variable_triggers", parsers.variableTriggersConverter);
        List variables = JsonPropertyParser.readOptionalList(context, jSONObject, "variables", parsers.variablesConverter);
        TypeHelper typeHelper3 = DivSliderDefaults.VISIBILITY_TYPE;
        SwitchFunction switchFunction = SwitchFunction.PARSE_VISIBILITY;
        Expression expression5 = DivSliderDefaults.VISIBILITY_DEFAULT;
        // visibility is mapped by SwitchFunction.PARSE_VISIBILITY and typed by VISIBILITY_TYPE;
        // VISIBILITY_DEFAULT stays when the reader returns null.
        Expression readOptionalExpression3 = JsonExpressionParser.readOptionalExpression(context, jSONObject, "visibility", typeHelper3, switchFunction, expression5);
        if (readOptionalExpression3 != null) {
            expression5 = readOptionalExpression3;
        }
        // visibility_action and visibility_actions share visibilityActionConverter but stay
        // separate fields, one a single value and one a list.
        DivVisibilityAction visibilityAction = (DivVisibilityAction) JsonPropertyParser.readOptional(context, jSONObject, "visibility_action", visibilityActionConverter);
        List visibilityActions = JsonPropertyParser.readOptionalList(context, jSONObject, "visibility_actions", visibilityActionConverter);
        DivSize width = (DivSize) JsonPropertyParser.readOptional(context, jSONObject, "width", sizeConverter);
        if (width == null) {
            width = DivSliderDefaults.WIDTH_DEFAULT;
        }

        // The argument order must match the DivSliderData constructor exactly. Many neighbouring
        // arguments share a type (Expressions, Lists, SliderStyles, DivEdgeInsets), so a swap such
        // as expression3 and expression4 would still compile while mixing up maxValue and
        // minValue.
        return new DivSliderData(
                divAccessibility,
                horizontalAlignment,
                verticalAlignment,
                expression,
                animators,
                background,
                border,
                columnSpan,
                disappearActions,
                extensions,
                focus,
                functions,
                height,
                id,
                expression2,
                layoutProvider,
                margins,
                expression3,
                expression4,
                paddings,
                ranges,
                reuseId,
                rowSpan,
                secondaryValueAccessibility,
                selectedActions,
                sliderStyle,
                sliderTextStyle,
                str2,
                sliderStyle2,
                sliderTextStyle2,
                str3,
                sliderStyle3,
                sliderStyle4,
                tooltips,
                sliderStyle5,
                sliderStyle6,
                transform,
                transitionChange,
                transitionIn,
                transitionOut,
                transitionTriggers,
                variableTriggers,
                variables,
                expression5,
                visibilityAction,
                visibilityActions,
                width
        );
    }

    /**
     * Writes each field of the data under the key parseSlider reads it from, using the same
     * component converters, and adds type with the fixed value slider. Required and optional keys
     * go through the same write calls, so the required check exists only on the read side.
     */
    public final JSONObject writeSlider(ParsingContext context, DivSliderData divSliderData) {
        JSONObject jSONObject = new JSONObject();
        DivAccessibility divAccessibility = divSliderData.accessibility;
        DivParserComponent parsers = this.context;
        LazyParser accessibilityConverter = parsers.accessibilityConverter;
        // accessibilityConverter is kept in a local because secondary_value_accessibility reuses
        // it further down.
        JsonPropertyParser.write(context, jSONObject, "accessibility", divAccessibility, accessibilityConverter);
        // Only the alignments and visibility are written through a writer that turns the value
        // back into JSON; alpha, column_span, is_enabled, max_value, min_value, reuse_id and
        // row_span are written without one.
        JsonExpressionParser.writeExpression(context, jSONObject, "alignment_horizontal", divSliderData.horizontalAlignment, AlignmentDefaults.HORIZONTAL_WRITER);
        JsonExpressionParser.writeExpression(context, jSONObject, "alignment_vertical", divSliderData.verticalAlignment, AlignmentDefaults.VERTICAL_WRITER);
        JsonExpressionParser.writeExpression(context, jSONObject, "alpha", divSliderData.alpha);
        JsonPropertyParser.writeList(context, jSONObject, "animators", divSliderData.animators, parsers.animatorsConverter);
        JsonPropertyParser.writeList(context, jSONObject, "background", divSliderData.background, parsers.backgroundConverter);
        JsonPropertyParser.write(context, jSONObject, "border", divSliderData.border, parsers.borderConverter);
        JsonExpressionParser.writeExpression(context, jSONObject, "column_span", divSliderData.columnSpan);
        JsonPropertyParser.writeList(context, jSONObject, "disappear_actions", divSliderData.disappearActions, parsers.disappearActionsConverter);
        JsonPropertyParser.writeList(context, jSONObject, "extensions", divSliderData.extensions, parsers.extensionsConverter);
        JsonPropertyParser.write(context, jSONObject, "focus", divSliderData.focus, parsers.focusConverter);
        JsonPropertyParser.writeList(context, jSONObject, "functions", divSliderData.functions, parsers.functionsConverter);
        DivSize divSize = divSliderData.height;
        LazyParser sizeConverter = parsers.sizeConverter;
        JsonPropertyParser.write(context, jSONObject, "height", divSize, sizeConverter);
        // id and the thumb value variable names are written as plain values without a converter,
        // the same way they were read.
        JsonPropertyParser.write(context, jSONObject, "id", divSliderData.id);
        JsonExpressionParser.writeExpression(context, jSONObject, "is_enabled", divSliderData.isEnabled);
        JsonPropertyParser.write(context, jSONObject, "layout_provider", divSliderData.layoutProvider, parsers.layoutProviderConverter);
        DivEdgeInsets divEdgeInsets = divSliderData.margins;
        LazyParser marginsConverter = parsers.marginsConverter;
        JsonPropertyParser.write(context, jSONObject, "margins", divEdgeInsets, marginsConverter);
        JsonExpressionParser.writeExpression(context, jSONObject, "max_value", divSliderData.maxValue);
        JsonExpressionParser.writeExpression(context, jSONObject, "min_value", divSliderData.minValue);
        // paddings go through marginsConverter, as in parseSlider.
        JsonPropertyParser.write(context, jSONObject, "paddings", divSliderData.paddings, marginsConverter);
        JsonPropertyParser.writeList(context, jSONObject, "ranges", divSliderData.ranges, parsers.rangesConverter);
        JsonExpressionParser.writeExpression(context, jSONObject, "reuse_id", divSliderData.reuseId);
        JsonExpressionParser.writeExpression(context, jSONObject, "row_span", divSliderData.rowSpan);
        JsonPropertyParser.write(context, jSONObject, "secondary_value_accessibility", divSliderData.secondaryValueAccessibility, accessibilityConverter);
        JsonPropertyParser.writeList(context, jSONObject, "selected_actions", divSliderData.selectedActions, parsers.selectedActionsConverter);
        SliderStyle sliderStyle = divSliderData.thumbSecondaryStyle;
        LazyParser styleConverter = parsers.styleConverter;
        JsonPropertyParser.write(context, jSONObject, "thumb_secondary_style", sliderStyle, styleConverter);
        SliderTextStyle sliderTextStyle = divSliderData.thumbSecondaryTextStyle;
        LazyParser textStyleConverter = parsers.textStyleConverter;
        JsonPropertyParser.write(context, jSONObject, "thumb_secondary_text_style", sliderTextStyle, textStyleConverter);
        JsonPropertyParser.write(context, jSONObject, "thumb_secondary_value_variable", divSliderData.thumbSecondaryValueVariable);
        JsonPropertyParser.write(context, jSONObject, "thumb_style", divSliderData.thumbStyle, styleConverter);
        JsonPropertyParser.write(context, jSONObject, "thumb_text_style", divSliderData.thumbTextStyle, textStyleConverter);
        JsonPropertyParser.write(context, jSONObject, "thumb_value_variable", divSliderData.thumbValueVariable);
        JsonPropertyParser.write(context, jSONObject, "tick_mark_active_style", divSliderData.tickMarkActiveStyle, styleConverter);
        JsonPropertyParser.write(context, jSONObject, "tick_mark_inactive_style", divSliderData.tickMarkInactiveStyle, styleConverter);
        JsonPropertyParser.writeList(context, jSONObject, "tooltips", divSliderData.tooltips, parsers.tooltipsConverter);
        JsonPropertyParser.write(context, jSONObject, "track_active_style", divSliderData.trackActiveStyle, styleConverter);
        JsonPropertyParser.write(context, jSONObject, "track_inactive_style", divSliderData.trackInactiveStyle, styleConverter);
        JsonPropertyParser.write(context, jSONObject, "transform", divSliderData.transform, parsers.transformConverter);
        JsonPropertyParser.write(context, jSONObject, "transition_change", divSliderData.transitionChange, parsers.transitionChangeConverter);
        DivAppearanceTransition divAppearanceTransition = divSliderData.transitionIn;
        LazyParser transitionConverter = parsers.transitionConverter;
        JsonPropertyParser.write(context, jSONObject, "transition_in", divAppearanceTransition, transitionConverter);
        JsonPropertyParser.write(context, jSONObject, "transition_out", divSliderData.transitionOut, transitionConverter);
        // transition_triggers is written with DivTypes.PLAIN_CONSTRAINT, while parseSlider reads
        // it with DivTypes.FUNCTION_NAME; a change to one side needs the matching change on the
        // other for the key to round-trip.
        JsonPropertyParser.writeList(context, jSONObject, "transition_triggers", divSliderData.transitionTriggers, DivTypes.PLAIN_CONSTRAINT);
        // type is written with the fixed string slider; parseSlider does not read this key.
        JsonPropertyParser.write(context, jSONObject, "type", "slider");
        JsonPropertyParser.writeList(context, jSONObject, "variable_triggers", divSliderData.variableTriggers, parsers.variableTriggersConverter);
        JsonPropertyParser.writeList(context, jSONObject, "variables", divSliderData.variables, parsers.variablesConverter);
        // visibility is written through SwitchFunction.VISIBILITY_VALUE, while parseSlider reads
        // it through PARSE_VISIBILITY; keep the two in step.
        JsonExpressionParser.writeExpression(context, jSONObject, "visibility", divSliderData.visibility, SwitchFunction.VISIBILITY_VALUE);
        DivVisibilityAction divVisibilityAction = divSliderData.visibilityAction;
        LazyParser visibilityActionConverter = parsers.visibilityActionConverter;
        JsonPropertyParser.write(context, jSONObject, "visibility_action", divVisibilityAction, visibilityActionConverter);
        JsonPropertyParser.writeList(context, jSONObject, "visibility_actions", divSliderData.visibilityActions, visibilityActionConverter);
        JsonPropertyParser.write(context, jSONObject, "width", divSliderData.width, sizeConverter);
        return jSONObject;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // Input that is not a JSONObject fails here with ClassCastException before parsing starts.
        return parseSlider(parsingContext, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // An object that is not a DivSliderData fails the cast with ClassCastException.
        return writeSlider(parsingContext, (DivSliderData) obj);
    }
}

/*
 * Models a text element template whose properties are each wrapped in a Field. A Field holds an
 * expression, a list of nested templates, a string list, raw JSON or a plain value. The class
 * itself only stores these values and converts nothing. JSON output is handed to a serializer
 * fetched from the built-in parser component. The companion offers constant expressions that
 * callers can use as defaults.
 */
package unnamed

import com.yandex.div.internal.template.Field
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.JsonTemplate
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext
import org.json.JSONObject

/**
 * Every property is a read-only val, so a built template can be serialized again and again with
 * the same input. Read each property by its declared type, not its name: maxLines carries a list
 * of DivNodeTemplate, hintText an Expression<Boolean>, paddings a list of strings, and height,
 * margins and fontFeatureSettings raw JSONObject values. Some Field types repeat across
 * properties, for example Expression<Boolean> appears many times, so a type check alone cannot
 * tell properties apart.
 */
class DivTextTemplate(
    val alpha: Field<Expression<Double>>,
    val autoEllipsize: Field<Expression<Boolean>>,
    val fontFamily: Field<Expression<FontFamilyType>>,
    val fontSize: Field<Expression<FontSizeMode>>,
    val fontSizeUnit: Field<Expression<DisplayUnit>>,
    val fontWeight: Field<Expression<Long>>,
    val fontWeightValue: Field<Expression<KeyboardType>>,
    val focusBorder: Field<Expression<Boolean>>,
    val hintColor: Field<Expression<Double>>,
    val hintText: Field<Expression<Boolean>>,
    val highlightColor: Field<Expression<AlignmentHorizontal>>,
    val inputFilters: Field<Expression<AlignmentVertical>>,
    val isEnabled: Field<Expression<Int>>,
    val letterSpacing: Field<Expression<Visibility2>>,
    val lineHeight: Field<Expression<Double>>,
    val maxLines: Field<List<DivNodeTemplate>?>,
    val minHiddenLines: Field<List<DivNodeTemplate>?>,
    val nativeInterval: Field<Expression<DivSizeUnit>>,
    val paddings: Field<List<String>>,
    val ranges: Field<Expression<Boolean>>,
    val selectable: Field<Expression<Long>>,
    val selectedActions: Field<Expression<Boolean>>,
    val strike: Field<Expression<AlignmentHorizontal>>,
    val textAlignmentHorizontal: Field<Expression<AlignmentVertical>>,
    val textAlignmentVertical: Field<Expression<Int>>,
    val textColor: Field<Expression<Visibility2>>,
    val textGradient: Field<List<DivNodeTemplate>?>,
    val tooltips: Field<Expression<FontFamilyType>>,
    val underline: Field<Expression<FontSizeMode>>,
    val visibility: Field<Expression<DisplayUnit>>,
    val visibilityAction: Field<Expression<Int>>,
    val visibilityActions: Field<Expression<Boolean>>,
    val width: Field<Expression<Boolean>>,
    val height: Field<JSONObject>,
    val margins: Field<JSONObject>,
    val maxLength: Field<Expression<Long>>,
    val ellipsis: Field<Expression<Int>>,
    val shadow: Field<String>,
    val extensions: Field<com.yandex.div.json.expressions.Expression<DisplayUnit>>,
    val fontVariationSettings: Field<Expression<Long>>,
    val fontFeatureSettings: Field<JSONObject>,
    val focus: Field<Int>,
    val doubleTapActions: Field<List<InputFilterTemplate>>,
    val longTapActions: Field<String>,
    val tapActions: Field<com.yandex.div.json.expressions.Expression<Double>>,
    val transform: Field<com.yandex.div.json.expressions.Expression<Double>>,
    val rotation: Field<List<DivNodeTemplate>?>,
    val transitionTrigger: Field<Expression<Long>>,
    val transitionIn: Field<Expression<Int>>,
    val transitionOut: Field<Expression<Visibility2>>,
    val truncate: Field<Expression<ImageContentMode>>,
    val textValue: Field<Expression<InputFilterTemplate>>,
    val accessibilityDescription: Field<Expression<AlignmentVertical>>,
    val accessibilityType: Field<Expression<Double>>,
    val alignmentVerticalFlag: Field<Expression<Any?>>,
    val lineStyle: Field<Expression<String>>,
    val fontWeightFlag: Field<Expression<String>>,
    val ellipsisFlag: Field<Expression<Any?>>,
    val visibilityFlag: Field<Expression<ValidatorTemplate>>
) : JSONSerializable, JsonTemplate {

    // The serializer is looked up again on every call rather than kept in the template. The value
    // held in the component's H4 is cast to DivTextTemplateSerializer and given the shared
    // built-in parsing context together with this template. If H4 holds any other type, the cast
    // throws ClassCastException before any JSON is produced.
    override fun writeToJSON(): JSONObject {
        val component = builtInParserComponent
        return (component.H4.value as DivTextTemplateSerializer).serialize(builtInParsingContext, this)
    }

    // These defaults are built once, when the companion is first initialized, and every caller
    // then reads the same instances. Each one wraps a fixed value with Expression.constant instead
    // of referring to variables. A default's type does not always match the property whose name it
    // echoes: HINT_COLOR_DEFAULT_VALUE is an Expression<Int> while hintColor carries
    // Expression<Double>. Check the declared type before pairing a default with a property.
    companion object {
        val ALPHA_DEFAULT_VALUE: Expression<Double> = Expression.constant(1.0)
        val FONT_FAMILY_DEFAULT_VALUE: Expression<FontFamilyType> = Expression.constant(FontFamilyType.AUTO)
        val FONT_SIZE_DEFAULT_VALUE: Expression<FontSizeMode> = Expression.constant(FontSizeMode.DEFAULT)
        val FONT_WEIGHT_DEFAULT_VALUE: Expression<Long> = Expression.constant(12L)
        val FONT_SIZE_UNIT_DEFAULT_VALUE: Expression<DisplayUnit> = Expression.constant(DisplayUnit.SP)
        val HINT_COLOR_DEFAULT_VALUE: Expression<Int> = Expression.constant(1929379840)
        val ENABLED_DEFAULT_VALUE: Expression<Boolean> = Expression.constant(true)
        val lineFont: Expression<KeyboardType> = Expression.constant(KeyboardType.MULTI_LINE_TEXT)
        val LETTER_SPACING_DEFAULT_VALUE: Expression<Double> = Expression.constant(0.0)
        val AUTOEllipsize_DEFAULT_VALUE: Expression<Boolean> = Expression.constant(false)
        val TEXT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE: Expression<AlignmentHorizontal> = Expression.constant(AlignmentHorizontal.START)
        val TEXT_ALIGNMENT_VERTICAL_DEFAULT_VALUE: Expression<AlignmentVertical> = Expression.constant(AlignmentVertical.CENTER)
        val TEXT_COLOR_DEFAULT_VALUE: Expression<Int> = Expression.constant(-16777216)
        val VISIBILITY_DEFAULT_VALUE: Expression<Visibility2> = Expression.constant(Visibility2.VISIBLE)
    }
}

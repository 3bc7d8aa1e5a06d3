/*
 * Holds shared default values and type helpers for Div parsing, created once when the class
 * initialises. The private constructor plus abstract keep it from being instantiated, and
 * @JvmField exposes every value to Java as a static field. Defaults are constant Expressions, so a
 * missing property resolves to a fixed value. Each TypeHelper pairs an enum value with its
 * validator from ValidatorNames.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

abstract class DivDefaultValues private constructor() {
    companion object {
        @JvmField
        val DIV_ALPHA_DEFAULT_VALUE = Expression.constant(1.0)

        @JvmField
        val DIV_AUTO_MODE_DEFAULT_VALUE = Expression.constant(AutoMode.AUTO)

        @JvmField
        val DIV_MODE_DEFAULT_VALUE = Expression.constant(Mode.DEFAULT)

        @JvmField
        val DIV_DURATION_DEFAULT_VALUE = Expression.constant(12L)

        @JvmField
        val DIV_FONT_SIZE_UNIT_DEFAULT_VALUE = Expression.constant(DisplayUnit.SP)

        /**
         * Both wrapper defaults are built from a node whose three constructor arguments are all
         * null. The same instance is handed to every reader.
         */
        @JvmField
        val DIV_FIXED_SIZE_DEFAULT_VALUE = SourceWrapper3(SourceNode(null, null, null))

        @JvmField
        val DIV_TEXT_COLOR_DEFAULT_VALUE = Expression.constant(1929379840)

        @JvmField
        val DIV_VISIBLE_DEFAULT_VALUE = Expression.constant(true)

        @JvmField
        val DIV_INPUT_TYPE_DEFAULT_VALUE = Expression.constant(TextInputType.MULTI_LINE_TEXT)

        @JvmField
        val DIV_ROTATION_DEFAULT_VALUE = Expression.constant(0.0)

        @JvmField
        val DIV_BOOL_DEFAULT_VALUE = Expression.constant(false)

        /**
         * Keep this default in step with DIV_EDGE_TYPE_HELPER, which is built on the same START
         * value.
         */
        @JvmField
        val DIV_EDGE_DEFAULT_VALUE = Expression.constant(AlignmentHorizontal.START)

        @JvmField
        val DIV_CENTER_DEFAULT_VALUE = Expression.constant(AlignmentVertical.CENTER)

        @JvmField
        val DIV_BLACK_DEFAULT_VALUE = Expression.constant(-16777216)

        @JvmField
        val DIV_VISIBILITY_DEFAULT_VALUE = Expression.constant(Visibility2.VISIBLE)

        @JvmField
        val DIV_WRAPPER_DEFAULT_VALUE = SourceWrapper2(SourceNode2(null, null, null))

        /**
         * values().first() ties this helper to whichever constant is declared first in the enum,
         * so reordering the enum changes it. The font-family and vertical-alignment helpers work
         * the same way.
         */
        @JvmField
        val DIV_ALIGNMENT_HORIZONTAL_TYPE_HELPER = TypeHelper.Companion.from(AlignmentHorizontal.values().first(), ValidatorNames.ALIGNMENT_HORIZONTAL_VALIDATOR)

        @JvmField
        val DIV_ALIGNMENT_VERTICAL_TYPE_HELPER = TypeHelper.Companion.from(AlignmentVertical.values().first(), ValidatorNames.ALIGNMENT_VERTICAL_VALIDATOR)

        /**
         * This helper and the three after it reuse the value of the matching default above, so
         * changing one default should be matched here.
         */
        @JvmField
        val DIV_AUTO_MODE_TYPE_HELPER = TypeHelper.Companion.from(AutoMode.AUTO, ValidatorNames.AUTO_MODE_VALIDATOR)

        @JvmField
        val DIV_MODE_TYPE_HELPER = TypeHelper.Companion.from(Mode.DEFAULT, ValidatorNames.MODE_VALIDATOR)

        @JvmField
        val DIV_FONT_SIZE_UNIT_TYPE_HELPER = TypeHelper.Companion.from(DisplayUnit.SP, ValidatorNames.FONT_SIZE_UNIT_VALIDATOR)

        @JvmField
        val DIV_FONT_FAMILY_TYPE_HELPER = TypeHelper.Companion.from(FontFamily.values().first(), ValidatorNames.FONT_FAMILY_VALIDATOR)

        @JvmField
        val DIV_INPUT_TYPE_TYPE_HELPER = TypeHelper.Companion.from(TextInputType.MULTI_LINE_TEXT, ValidatorNames.INPUT_TYPE_VALIDATOR)

        @JvmField
        val DIV_EDGE_TYPE_HELPER = TypeHelper.Companion.from(AlignmentHorizontal.START, ValidatorNames.EDGE_VALIDATOR)

        @JvmField
        val DIV_CENTER_TYPE_HELPER = TypeHelper.Companion.from(AlignmentVertical.CENTER, ValidatorNames.CENTER_VALIDATOR)

        @JvmField
        val DIV_VISIBILITY_TYPE_HELPER = TypeHelper.Companion.from(Visibility2.VISIBLE, ValidatorNames.VISIBILITY_VALIDATOR)

        /**
         * These nine validators differ only in the integer passed to RangeValidator. Each is built
         * once and shared.
         */
        @JvmField
        val RANGE_VALIDATOR_19 = RangeValidator(19)

        @JvmField
        val RANGE_VALIDATOR_20 = RangeValidator(20)

        @JvmField
        val RANGE_VALIDATOR_21 = RangeValidator(21)

        @JvmField
        val RANGE_VALIDATOR_22 = RangeValidator(22)

        @JvmField
        val RANGE_VALIDATOR_23 = RangeValidator(23)

        @JvmField
        val RANGE_VALIDATOR_24 = RangeValidator(24)

        @JvmField
        val RANGE_VALIDATOR_25 = RangeValidator(25)

        @JvmField
        val RANGE_VALIDATOR_26 = RangeValidator(26)

        @JvmField
        val RANGE_VALIDATOR_27 = RangeValidator(27)
    }
}

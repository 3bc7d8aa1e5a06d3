/*
 * Gathers shared constant defaults: centred horizontal and vertical alignment, alpha 1.0, false
 * for filters and FILL scale. Alongside them are TypeHelper instances that pair the same defaults
 * with their validators.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object DefaultValues {

    @JvmField
    val DEFAULT_ALIGNMENT_HORIZONTAL = Expression.constant(HorizontalAlignment.CENTER)

    @JvmField
    val DEFAULT_ALIGNMENT_VERTICAL = Expression.constant(VerticalAlignment.CENTER)

    @JvmField
    val DEFAULT_ALPHA = Expression.constant(1.0)

    @JvmField
    val DEFAULT_FILTERS = Expression.constant(false)

    @JvmField
    val DEFAULT_SCALE = Expression.constant(ImageScaleType.FILL)

    /**
     * Each type helper uses the same default as the matching constant above, so parsing and the
     * fallback value agree.
     */
    @JvmField
    val TYPE_HELPER_ALIGNMENT_HORIZONTAL = TypeHelper.from(
        HorizontalAlignment.CENTER,
        TypeValidators.horizontalAlignment
    )

    @JvmField
    val TYPE_HELPER_ALIGNMENT_VERTICAL = TypeHelper.from(
        VerticalAlignment.CENTER,
        TypeValidators.verticalAlignment
    )

    @JvmField
    val TYPE_HELPER_SCALE = TypeHelper.from(
        ImageScaleType.FILL,
        TypeValidators.scaleType
    )

    @JvmField
    val RANGE_VALIDATOR = RangeValidator(8)

}

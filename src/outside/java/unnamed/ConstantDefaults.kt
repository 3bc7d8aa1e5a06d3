/*
 * Holds shared DivKit defaults: four constant zero Long expressions, the DP unit with a TypeHelper
 * checked by DivConverters.unitValidator, and six FieldValidator instances built with the
 * arguments 6 to 11.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

object ConstantDefaults {
    @JvmField
    val zeroValue: Expression<Long> = Expression.constant(0L)
    @JvmField
    val zeroOffset: Expression<Long> = Expression.constant(0L)
    @JvmField
    val zeroSpacing: Expression<Long> = Expression.constant(0L)
    @JvmField
    val zeroRadius: Expression<Long> = Expression.constant(0L)
    @JvmField
    val unitDp: Expression<DisplayUnit> = Expression.constant(DisplayUnit.DP)
    @JvmField
    val unitTypeHelper: TypeHelper<DisplayUnit> = TypeHelper.from(
        DisplayUnit.DP,
        DivConverters.unitValidator
    )
    @JvmField
    val firstValidator = FieldValidator(6)
    @JvmField
    val secondValidator = FieldValidator(7)
    @JvmField
    val thirdValidator = FieldValidator(8)
    @JvmField
    val fourthValidator = FieldValidator(9)
    @JvmField
    val fifthValidator = FieldValidator(10)
    @JvmField
    val sixthValidator = FieldValidator(11)
}

/*
 * Holds three shared UnitValue defaults, each wrapping a constant Long expression: one of 5 and
 * two of 10.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object Defaults2 {
    @JvmField
    val DEFAULT_LONG_5: UnitValue = UnitValue(Expression.constant(5L))

    @JvmField
    val DEFAULT_LONG_10: UnitValue = UnitValue(Expression.constant(10L))

    @JvmField
    val DEFAULT_LONG_10_STRATEGY: UnitValue = UnitValue(Expression.constant(10L))
}

/*
 * Holds one UnitValue that wraps the constant expression 15.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

object ExpressionDefaults2 {
    @JvmField
    val DEFAULT_DURATION = UnitValue(Expression.constant(15L))
}

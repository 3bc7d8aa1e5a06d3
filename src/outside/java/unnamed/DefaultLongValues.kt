/*
 * Holds two shared UnitValue defaults, each a separate instance wrapping the constant expression
 * 12.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

abstract class DefaultLongValues {
    companion object {
        @JvmField
        val DEFAULT_VALUE: UnitValue = UnitValue(Expression.constant(12L))

        @JvmField
        val ALTERNATE_DEFAULT_VALUE: UnitValue = UnitValue(Expression.constant(12L))
    }
}

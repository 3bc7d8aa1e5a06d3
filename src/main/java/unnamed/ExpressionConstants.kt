/*
 * Holds one shared constant Expression of false, built once in the companion.
 */
package unnamed

import com.yandex.div.json.expressions.Expression

abstract class ExpressionConstants {
    companion object {
        @JvmField
        val FALSE_EXPRESSION: Expression<Boolean> = Expression.constant(false)
    }
}

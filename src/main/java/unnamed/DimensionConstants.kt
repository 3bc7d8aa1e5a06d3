/*
 * Shared DP defaults: a constant DP unit expression and a type helper that defaults to DP and
 * accepts any DisplayUnit value.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

val unitDpExpression = Expression.constant(DisplayUnit.DP)
val dpTypeHelper = TypeHelper.from(DisplayUnit.DP) { it is DisplayUnit }

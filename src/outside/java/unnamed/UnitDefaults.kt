/*
 * Supplies DP as the default display unit and a type helper that checks display-unit values.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

internal object UnitDefaults {
    @JvmField val defaultUnit = Expression.constant(DisplayUnit.DP)
    @JvmField val unitTypeHelper = TypeHelper.from(DisplayUnit.DP, SizeTypeChecks.isDisplayUnit)
}

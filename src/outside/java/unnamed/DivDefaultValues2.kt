/*
 * Holds shared defaults: a constant expression of DivTypeDataValue.DEFAULT, a constant false flag,
 * the AUTO data value, and a TypeHelper built from that same default and
 * DivTypeValidator.INSTANCE.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

abstract class DivDefaultValues2 {

    companion object {
        @JvmField
        val TYPE_DEFAULT_VALUE: Expression<DivTypeDataValue> = Expression.constant(DivTypeDataValue.DEFAULT)

        @JvmField
        val BOOLEAN_DEFAULT_VALUE: Expression<Boolean> = Expression.constant(false)

        @JvmField
        val DATA_DEFAULT_VALUE: DivTypeData = DivTypeData.AUTO

        @JvmField
        val TYPE_HELPER: TypeHelper<DivTypeDataValue> = TypeHelper.from(DivTypeDataValue.DEFAULT, DivTypeValidator.INSTANCE)
    }
}

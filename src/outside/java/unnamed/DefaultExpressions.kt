/*
 * Holds shared defaults as constant expressions, plus type helpers that pair a default enum value
 * with its validator. All values are built once, when the file's class is initialized, and are
 * never reassigned. defaultSize and defaultOffset are separate objects that both wrap 20.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

val defaultAlignment = Expression.constant(VerticalAlignment.CENTER)
val defaultSize = FixedSize(Expression.constant(20L))
val defaultFontWeight = Expression.constant(FontWeight.NORMAL)
val defaultDisabled = Expression.constant(false)
val defaultBlendMode = Expression.constant(BlendMode.SOURCE_IN)
val defaultOffset = FixedSize(Expression.constant(20L))

val alignmentTypeHelper = TypeHelper.from(VerticalAlignment.CENTER, TypeConstants.ALIGNMENT_VALIDATOR)

val fontWeightTypeHelper = TypeHelper.from(FontWeight.NORMAL, DivTypes.FONT_WEIGHT_VALIDATOR)

val blendModeTypeHelper = TypeHelper.from(BlendMode.SOURCE_IN, DivTypes.BLEND_MODE_VALIDATOR)

val validator = IndexedValidator(18)

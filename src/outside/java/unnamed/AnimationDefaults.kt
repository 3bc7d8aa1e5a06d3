/*
 * Holds the shared defaults for an animation: a duration of 200, an ease-in-out interpolator, a
 * start delay of 0, the easing-mode type helper and two validators.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

internal object AnimationDefaults {
    @JvmField val defaultDuration = Expression.constant(200L)
    @JvmField val defaultInterpolator = Expression.constant(EasingMode.EASE_IN_OUT)
    @JvmField val defaultStartDelay = Expression.constant(0L)
    @JvmField val typeHelper = TypeHelper.from(EasingMode.EASE_IN_OUT, AnimationTypeChecks.isEasingMode)
    @JvmField val durationValidator = ValueValidator(10)
    @JvmField val startDelayValidator = ValueValidator(11)
}

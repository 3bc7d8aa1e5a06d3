/*
 * A single shared object whose fields are built when it is first used and are then reused by every
 * caller.
 */
package unnamed

import com.yandex.div.internal.parser.TypeHelper
import com.yandex.div.json.expressions.Expression

// Shared default expressions, type helpers and validators.
object DefaultValues2 {
    @JvmField
    val defaultAlpha: Expression<Double> = Expression.constant(1.0)

    @JvmField
    val defaultBorder: BorderTemplate = BorderTemplate(BorderSpec(null, null, null))

    @JvmField
    val defaultVisibility: Expression<Visibility2> = Expression.constant(Visibility2.VISIBLE)

    @JvmField
    val defaultTransform: TransformTemplate = TransformTemplate(TransformSpec(null, null, null))

    /**
     * The first two helpers default to the first declared constant of their enum and accept values
     * through the given checker. The visibility helper defaults to VISIBLE, matching
     * defaultVisibility.
     */
    @JvmField
    val firstEnumTypeHelper: TypeHelper<FirstEnum> =
        TypeHelper.from(FirstEnum.values().first(), EnumValueCheckers.isFirstEnum)

    @JvmField
    val secondEnumTypeHelper: TypeHelper<SecondEnum> =
        TypeHelper.from(SecondEnum.values().first(), EnumValueCheckers.isSecondEnum)

    @JvmField
    val visibilityTypeHelper: TypeHelper<Visibility2> =
        TypeHelper.from(Visibility2.VISIBLE, EnumValueCheckers.isVisibility)

    /**
     * The three validators differ only in the integer passed to ValidatorHolder.
     */
    @JvmField
    val alphaValidator: ValidatorHolder = ValidatorHolder(27)

    @JvmField
    val sizeValidator: ValidatorHolder = ValidatorHolder(28)

    @JvmField
    val radiusValidator: ValidatorHolder = ValidatorHolder(29)

    @JvmField
    val emptyListValidator: ListValidator = ListValidator(0)
}

/*
 * Wraps a Long and treats its 64 bits as an unsigned number for ordering, equality, hashing and
 * text. Comparison flips the sign bit, so unsigned order matches signed order. toString prints the
 * unsigned decimal value.
 */
package unnamed

/** An unsigned 64-bit value held in a Long; order and text treat it as unsigned. */
public class LongValue internal constructor(val value: Long) : Comparable<LongValue> {
    /** Flipping the sign bit maps unsigned order onto signed order. */
    override operator fun compareTo(other: LongValue): Int
        = (value xor Long.MIN_VALUE).compareTo(other.value xor Long.MIN_VALUE)

    /**
     * Null or any object that is not a LongValue compares unequal. Two wrappers are equal when
     * their bits match.
     */
    override fun equals(other: Any?): Boolean = value == (other as? LongValue)?.value ?: false
    /**
     * Folds the high half into the low half, the same way java.lang.Long.hashCode does.
     */
    override fun hashCode(): Int = (value xor (value ushr 32)).toInt()
    /** -1 prints as 18446744073709551615. */
    override fun toString(): String = java.lang.Long.toUnsignedString(value)
}

/*
 * Wraps a Short and orders it after masking to 16 bits, so (-1).toShort() sorts above 1. Equality
 * and hashing use the raw short, which agrees with the order because masking maps each short to a
 * distinct value.
 */
package unnamed

/** An unsigned value held in a Short; order and text treat it as unsigned (0 to 0xFFFF). */
public class ShortValue internal constructor(val value: Short) : Comparable<ShortValue> {
    override operator fun compareTo(other: ShortValue): Int
        = (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    override fun equals(other: Any?): Boolean = value == (other as? ShortValue)?.value ?: false
    override fun hashCode(): Int = value.toInt()
    /** Widening and masking prints -1 as 65535. */
    override fun toString(): String = (value.toInt() and 0xFFFF).toString()
}

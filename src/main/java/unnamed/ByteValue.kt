/*
 * Wraps a Byte so it sorts and prints as 0 to 255; for example 0x80, stored as -128, compares
 * greater than 0x7F.
 */
package unnamed

/** An unsigned value held in a Byte; order and text treat it as unsigned (0 to 0xFF). */
public class ByteValue internal constructor(val value: Byte) : Comparable<ByteValue> {
    override operator fun compareTo(other: ByteValue): Int
        = (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

    /**
     * Equality and hashCode use the raw byte, which agrees with the unsigned order.
     */
    override fun equals(other: Any?): Boolean = value == (other as? ByteValue)?.value ?: false
    override fun hashCode(): Int = value.toInt()
    /** Widening and masking prints -1 as 255. */
    override fun toString(): String = (value.toInt() and 0xFF).toString()
}

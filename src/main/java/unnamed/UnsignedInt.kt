/*
 * Holds an Int read as an unsigned 32-bit value.
 */
package unnamed

public class UnsignedInt internal constructor(val value: Int) : Comparable<UnsignedInt> {
    /**
     * Flipping the sign bit maps unsigned order onto signed order: -1 becomes Int.MAX_VALUE, so it
     * ranks above 1.
     */
    override operator fun compareTo(other: UnsignedInt): Int
        = (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

    override fun equals(other: Any?): Boolean = value == (other as? UnsignedInt)?.value ?: false
    override fun hashCode(): Int = value
    override fun toString(): String = value.toLong().and(0xFF_FF_FF_FF).toString()

    companion object {

    }
}

/*
 * Iterates read-only over one of seven sources chosen by the constructor. The sources are an
 * object array; byte, short, int or long arrays, whose items come back wrapped as unsigned values;
 * or a ReverseBuffer or SchemaDescriptor read by count. kind records the source and index is the
 * cursor. Array kinds count up from 0, while the other two count down from their count but still
 * yield elements from first to last. remove always throws.
 */
package unnamed

class ArrayIterator : MutableIterator<Any?>, ArrayCursor {

    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    /**
     * For array kinds, this is the next position to read; for kinds 1 and 2, it is how many
     * elements are left.
     */
    @JvmField
    var index: Int

    /** Set while ArrayIterable has handed this iterator out, so it hands out the other one. */
    @JvmField
    var inUse: Boolean = false

    constructor(array: Array<*>) {
        kind = 0
        source = array
        index = 0
    }

    constructor(array: ByteArray) {
        kind = 3
        source = array
        index = 0
    }

    constructor(array: ShortArray) {
        kind = 6
        source = array
        index = 0
    }

    constructor(array: IntArray) {
        kind = 4
        source = array
        index = 0
    }

    constructor(array: LongArray) {
        kind = 5
        source = array
        index = 0
    }

    constructor(d: ReverseBuffer) {
        kind = 2
        source = d
        // Example: a count of 3 sets index to 3, so next reads items[0], items[1] and items[2] as
        // index falls to 2, 1 and 0, and hasNext then returns false.
        index = d.count
    }

    constructor(d: SchemaDescriptor) {
        kind = 1
        source = d
        index = d.getElementCount()
    }

    /**
     * For kinds 1 and 2, the remaining count comes from index alone, so elements the source gains
     * or loses after construction are not seen.
     */
    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (source as Array<*>).size
            3 -> index < (source as ByteArray).size
            6 -> index < (source as ShortArray).size
            4 -> index < (source as IntArray).size
            5 -> index < (source as LongArray).size
            1 -> index > 0
            else -> index > 0
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                val arr = source as Array<*>
                // index has already moved when the read fails, so the catch steps it back and
                // later hasNext calls still see the end.
                return try {
                    arr[index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    index--
                    throw NoSuchElementException(e.message)
                }
            }
            3 -> {
                val c = index
                val choicesArr = source as ByteArray
                // Unlike kind 0, the bound is checked before index moves, so a failed call leaves
                // index unchanged.
                if (c >= choicesArr.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = c + 1
                return UnsignedByte(choicesArr[c])
            }
            6 -> {
                val c = index
                val choicesArr = source as ShortArray
                if (c >= choicesArr.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = c + 1
                return UnsignedShort(choicesArr[c])
            }
            4 -> {
                val c = index
                val choicesArr = source as IntArray
                if (c >= choicesArr.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = c + 1
                return UnsignedInt(choicesArr[c])
            }
            5 -> {
                val c = index
                val choicesArr = source as LongArray
                if (c >= choicesArr.size) {
                    throw NoSuchElementException(index.toString())
                }
                index = c + 1
                return UnsignedLong(choicesArr[c])
            }
            1 -> {
                val d = source as SchemaDescriptor
                // index-- yields the old value, so the position is getElementCount() minus the
                // remaining count, which is 0 on the first call.
                return d.getElementDescriptor(d.getElementCount() - index--)
            }
            else -> {
                val d = source as ReverseBuffer
                val i = d.count - index--
                return d.items[i]
            }
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

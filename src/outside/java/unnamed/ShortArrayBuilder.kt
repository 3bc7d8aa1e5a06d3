/*
 * Keeps shorts in storage with logical length size; growth takes the larger of request and double
 * capacity, so capacity 4 asked for 5 becomes 8.
 */
package unnamed

class ShortArrayBuilder : IntCounter() {
    lateinit var storage: ShortArray

    @JvmField
    var size: Int = 0

    override val value: Any
        get() = ShortArrayValue(storage.copyOf(size))

    override fun setIntValue(value: Int) {
        if (storage.size < value) {
            storage = storage.copyOf(maxOf(value, storage.size * 2))
        }
    }

    override fun getIntValue(): Int {
        return size
    }
}

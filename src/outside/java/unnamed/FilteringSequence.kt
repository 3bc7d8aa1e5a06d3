package unnamed

/**
 * A sequence over the values of the underlying [sequence], filtered through [predicate] by its iterator.
 */
class FilteringSequence<T: Any>(
    val sequence: Sequence<T>,
    val invert: Boolean,
    val predicate: (T) -> Boolean
) : Sequence<T> {

    /**
     * A new iterator is made on every call, so the sequence can be iterated more than once if the
     * underlying one allows it.
     */
    override fun iterator(): Iterator<T> = FilteringIterator2(this)

}

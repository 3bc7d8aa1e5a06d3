/*
 * Walks one of two sources, chosen by the constructor. The first is a generator that yields an
 * initial value and then applies the next-value function to the previous value until it returns
 * null. The second is a sequence limited to positions from startIndex up to, but not including,
 * endIndex. Both modes advance lazily, and in generator mode next marks the value as consumed so
 * the following call computes its successor.
 */
package unnamed

/**
 * Iterator for generator sequences (mode 0) and sub-sequences (mode 1).
 */
public class SequenceIterator<T> : Iterator<T> {

    private val mode: Int

    private val source: Sequence<*>

    private var current: Any? = null

    // Mode 0: -2 not started, -1 next value pending, 0 finished, 1 value ready.
    // Mode 1: number of elements consumed from the underlying iterator.
    private var index: Int = 0

    public constructor(source: SequenceSource) {
        this.mode = 1
        this.source = source
        this.current = source.sequence.iterator()
    }

    public constructor(source: GeneratorHolder) {
        this.mode = 0
        this.source = source
        this.index = -2
    }

    private fun advance() {
        val e: GeneratorHolder = source as GeneratorHolder
        current = if (index == -2) {
            (e.initialValueProvider as Function0<Any?>).invoke()
        } else {
            (e.nextValueProvider as Function1<Any, Any?>).invoke(current!!)
        }
        index = if (current == null) 0 else 1
    }

    override fun hasNext(): Boolean = when(mode) {
        0 -> {
            if (index < 0) advance()
            index == 1
        }
        else -> {
            val e: SequenceSource = source as SequenceSource
            val d: Iterator<*> = current as Iterator<*>
            // Skipping runs in whichever of hasNext or next is called first. With startIndex 2 and
            // endIndex 5, the elements at positions 2, 3 and 4 are yielded.
            while (index < e.startIndex && d.hasNext()) {
                d.next()
                index++
            }
            when {
                index < e.endIndex && d.hasNext() -> true
                else -> false
            }
        }
    }

    override fun next(): T = when(mode) {
        0 -> {
            if (index < 0) advance()
            if (index == 0) throw NoSuchElementException()
            current as T
            index = -1
            current as T
        }
        else -> {
            val e: SequenceSource = source as SequenceSource
            val d: Iterator<*> = current as Iterator<*>
            while (index < e.startIndex && d.hasNext()) {
                d.next()
                index++
            }
            if (index >= e.endIndex) throw NoSuchElementException()
            index++
            d.next() as T
        }
    }
}

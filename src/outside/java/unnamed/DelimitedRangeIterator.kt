/*
 * Splits sequence.input lazily into the ranges that lie between the matches reported by
 * sequence.getNextMatch, which returns a (start, length) pair or null. hasNext and next share a
 * three-value state. The value -1 means the next range is not computed yet, 1 means currentRange
 * holds it, and 0 means the input is used up. calculateNext runs only from state -1.
 */
package unnamed

class DelimitedRangeIterator(val sequence: DelimitedSequence) : Iterator<IntRange> {

    var currentRange: IntRange? = null
    var matchCount = 0
    var state = -1
    var nextStart = FloatMath.coerceIn(0, 0, sequence.input.length)
    var nextSearchIndex = this.nextStart

    fun calculateNext() {
        // A negative search index means the trailing range has already been produced.
        if (this.nextSearchIndex < 0) {
            this.state = 0
            this.currentRange = null
            return
        }
        val limit = this.sequence.limit
        // With a positive limit, the limit-th range takes all remaining input. For example, with
        // limit 2 and comma matches over "a,b,c", the ranges are 0..0 and 2..4.
        if (limit > 0 && ++this.matchCount >= limit || this.nextSearchIndex > this.sequence.input.length) {
            this.currentRange = IntRange(this.nextStart, this.sequence.input.lastIndex)
            this.nextSearchIndex = -1
        } else {
            val pair = this.sequence.getNextMatch.invoke(this.sequence.input, this.nextSearchIndex) as Pair<*, *>?
            if (pair == null) {
                this.currentRange = IntRange(this.nextStart, this.sequence.input.lastIndex)
                this.nextSearchIndex = -1
            } else {
                val matchIndex = (pair.component1() as Number).toInt()
                val matchLength = (pair.component2() as Number).toInt()
                this.currentRange = FloatMath.rangeUntil(this.nextStart, matchIndex)
                this.nextStart = matchIndex + matchLength
                // A zero-length match would be found again at the same index, so the search moves
                // one character past it.
                this.nextSearchIndex = this.nextStart + (if (matchLength == 0) 1 else 0)
            }
        }
        this.state = 1
    }

    override fun hasNext(): Boolean {
        if (this.state == -1) {
            calculateNext()
        }
        return this.state == 1
    }

    override fun next(): IntRange {
        if (this.state == -1) {
            calculateNext()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val range = this.currentRange as IntRange
        this.currentRange = null
        this.state = -1
        return range
    }
}

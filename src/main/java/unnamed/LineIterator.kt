/*
 * Yields the lines of text one at a time, treating "\n", "\r" and "\r\n" as delimiters and leaving
 * them out of each line. hasNext scans ahead once and caches lineEnd and delimiterLength, and next
 * consumes them and sets state back to 0.
 */
package unnamed

import java.util.NoSuchElementException

/** An iterator that iterates over the lines of this char sequence. */
class LineIterator(val text: CharSequence) : Iterator<String> {

    /**
     * 0 means the next line is not located yet, 1 means it is located, and 2 means the text is
     * exhausted.
     */
    var state = 0
    var position = 0
    var lineEnd = 0
    var delimiterLength = 0

    override fun hasNext(): Boolean {
        if (state == 0) {
            if (delimiterLength < 0) {
                state = 2
                return false
            }

            // Define initial values; -1 marks a last line without delimiter
            var delimiterLen = -1
            var newLineStart = text.length
            var i = position
            val length = text.length
            while (i < length) {
                val c = text[i]
                if (c == '\n' || c == '\r') {
                    delimiterLen =
                        if (c == '\r' && i + 1 < text.length && text[i + 1] == '\n') 2 else 1

                    newLineStart = i
                    break
                }
                i++
            }
            state = 1
            delimiterLength = delimiterLen
            lineEnd = newLineStart
        }
        return state == 1
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        val result = text.substring(position, lineEnd)
        // After a final line with no delimiter this adds -1, and the next hasNext then ends
        // iteration; e.g. text "a\n" yields "a" and then "".
        position = lineEnd + delimiterLength
        return result
    }
}

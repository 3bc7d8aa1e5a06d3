/*
 * Tokenizes JSON from a character stream through a fixed-size pooled buffer, so input larger than
 * the buffer is read in chunks. The buffer is filled once at construction. After that,
 * ensureHaveChars and prefetchOrEof refill it when the unread tail drops to bufferThreshold or a
 * scan runs past limit. A refill moves the tail to index 0 and resets currentPosition, so buffer
 * indexes stay valid only until the next refill. At end of input, limit shrinks to the chars read
 * and the threshold becomes -1, and release hands the array back to the pool.
 */
package unnamed

class StreamingJsonLexer(
    val reader: CharReader
) : JsonLexerBase() {
    // refill the buffer once no more than this many chars are left unread; -1 after the end of input
    var bufferThreshold = 128
    /**
     * The array is taken from a shared pool and given back in release, so the lexer must not read
     * after release.
     */
    val buffer = CharArrayPools.batch.take(BATCH_SIZE)
    val bufferState = CharArraySequence(buffer)

    init {
        fill(0)
    }

    /**
     * startFrom is the count of unread chars at currentPosition. They are moved to the front, then
     * the stream fills the rest up to limit. Example: with limit 16384, currentPosition 16300 and
     * startFrom 84, chars 16300..16383 go to 0..83 and reading starts at 84.
     */
    fun fill(startFrom: Int) {
        val bufferStartIndex = bufferState.chars

        if (startFrom != 0) {
            bufferStartIndex.copyInto(bufferStartIndex, 0, currentPosition, currentPosition + startFrom)
        }

        var bufferOffset = startFrom
        val capacity = bufferState.limit

        while (bufferOffset != capacity) {
            val read = (reader.stream as CharStream).read(bufferStartIndex, bufferOffset, capacity - bufferOffset)
            // The stream returned -1 for end of input, so limit now marks how many chars are
            // valid.
            if (read == -1) {
                bufferState.limit = minOf(bufferState.chars.size, bufferOffset)
                bufferThreshold = -1
                break
            }
            bufferOffset += read
        }

        currentPosition = 0
    }

    fun release() {
        val pool = CharArrayPools.batch
        // Checks that the array going back to the pool has the pool's batch size.
        require(buffer.size == BATCH_SIZE) { "Inconsistent internal invariant: unexpected array size ${buffer.size}" }
        pool.release(buffer)
    }

    override fun getSource(): CharSequence = bufferState

    override fun tryConsumeComma(): Boolean {
        val pos = skipWhitespaces()
        val state = bufferState
        // A pos of -1 means no input is left.
        if (pos < state.limit && pos != -1) {
            if (state.chars[pos] == ',') {
                currentPosition++
                return true
            }
        }
        return false
    }

    override fun canConsumeValue(): Boolean {
        ensureHaveChars()
        var current = currentPosition
        while (true) {
            current = prefetchOrEof(current)
            if (current == -1) break
            val c = bufferState.chars[current]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = current
                // Closers and separators cannot start a value.
                return !(c == '}' || c == ']' || c == ':' || c == ',')
            }
            current++
        }
        currentPosition = current
        return false
    }

    override fun consumeKeyString(): String {
        consumeExpected('"')
        val current = currentPosition
        val state = bufferState
        val limit = state.limit
        val chars = state.chars
        var closingQuote = current
        while (true) {
            if (closingQuote >= limit) {
                closingQuote = -1
                break
            }
            if (chars[closingQuote] == '"') break
            closingQuote++
        }
        if (closingQuote == -1) {
            // the string continues past the loaded part of the buffer
            val next = prefetchOrEof(current)
            if (next == -1) failOnToken(1)
            return consumeStringRest(state, currentPosition, next)
        }
        // A backslash means escapes must be decoded, so consumeStringRest takes over. Without one,
        // the key is copied straight out of the buffer.
        for (index in current until closingQuote) {
            if (chars[index] == '\\') {
                return consumeStringRest(state, currentPosition, index)
            }
        }
        currentPosition = closingQuote + 1
        return chars.concatToString(current, minOf(closingQuote, state.limit))
    }

    /**
     * This lexer offers no key look-ahead, and callers always get null.
     */
    override fun peekValueFor(keyToMatch: String): String? = null

    override fun consumeNextToken(): Byte {
        ensureHaveChars()
        var current = currentPosition
        var next: Int
        while (true) {
            next = prefetchOrEof(current)
            if (next == -1) break
            current = next + 1
            val tokenClass = MiscUtils.tokenClassOf(bufferState.chars[next])
            if (tokenClass != 3.toByte()) {
                currentPosition = current
                return tokenClass
            }
        }
        // Input ran out, so currentPosition becomes -1 and 10 is returned.
        currentPosition = next
        return 10
    }

    override fun substring(startPos: Int, endPos: Int): String =
        bufferState.chars.concatToString(startPos, minOf(endPos, bufferState.limit))

    override fun appendRange(fromIndex: Int, toIndex: Int) {
        (escapedString as StringBuilder).appendRange(bufferState.chars, fromIndex, toIndex)
    }

    override fun prefetchOrEof(position: Int): Int {
        val state = bufferState
        return if (position < state.limit) position
        else {
            currentPosition = position
            ensureHaveChars()
            // A refill moves currentPosition to 0, and a nonempty buffer then means new chars
            // arrived. At end of input, ensureHaveChars returns early, currentPosition keeps the
            // past-the-end position, and -1 results.
            if (currentPosition == 0 && state.length != 0) {
                return 0
            }
            -1
        }
    }

    override fun ensureHaveChars() {
        val current = currentPosition
        val remaining = bufferState.limit - current
        if (remaining > bufferThreshold) return // we have enough (or EOF)

        fill(remaining)
    }

    private companion object {
        private const val BATCH_SIZE: Int = 16 * 1024 // 16K chars
    }
}

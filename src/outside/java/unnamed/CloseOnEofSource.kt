/*
 * A body source that reports end of input once. The first -1 from the underlying read marks it
 * exhausted and detaches the source, and later reads return -1 without reading. close detaches
 * only if the end was never reached.
 */
package unnamed

class CloseOnEofSource(codec: StreamCodec) : BodySource(codec) {

    @JvmField
    var exhausted: Boolean = false

    override fun close() {
        if (closed) {
            return
        }
        if (!exhausted) {
            detachSource()
        }
        closed = true
    }

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        return when {
            byteCount < 0L ->
                throw IllegalArgumentException(
                    StringConcatenator.concat(byteCount, "byteCount < 0: ")
                )
            // closed is checked before exhausted, so a read after close throws even once the end
            // was seen.
            closed   -> throw IllegalStateException("closed")
            exhausted -> -1L
            else     -> {
                val read = super.read(sink, byteCount)
                if (read == -1L) {
                    exhausted = true
                    detachSource()
                    -1L
                } else read
            }
        }
    }
}

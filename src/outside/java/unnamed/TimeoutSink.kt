/*
 * Moves bytes from a segmented Buffer to a destination. The OutputStream variant copies segment by
 * segment, checks its Timeout before each copy and recycles drained segments. The wrapping variant
 * cuts a write into chunks of up to 64 KiB on segment boundaries. It runs each chunk, and each
 * flush and close, between enter and exit of its AsyncTimeout, turning an elapsed timeout into the
 * exception from newTimeoutException.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

/**
 * Sink that writes to an [OutputStream] (kind 1) or that runs the operations of another
 * sink under an [AsyncTimeout] (kind 0).
 */
class TimeoutSink : Sink {
    @JvmField val kind: Int
    /**
     * The AsyncTimeout for kind 0 and the OutputStream for kind 1; secondary holds the other value
     * of the pair.
     */
    @JvmField val primary: Any
    @JvmField val secondary: Any

    constructor(out: OutputStream, timeout: Timeout) {
        this.kind = 1
        this.primary = out
        this.secondary = timeout
    }

    constructor(timeout: AsyncTimeout, sink: TimeoutSink) {
        this.kind = 0
        this.primary = timeout
        this.secondary = sink
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        when (kind) {
            0 -> {
                // Checks byteCount against the buffer's size before any bytes move.
                IoUtil.checkOffsetAndCount(source.size, 0L, byteCount)
                var remaining = byteCount
                while (remaining > 0L) {
                    // Count how much to write. This loop splits on a segment boundary.
                    var toWrite = 0L
                    // Starts again from the head each round, because the inner write consumes
                    // bytes from the front of source.
                    var s = source.head!!
                    // Adds whole segments until 64 KiB or the remaining count is reached. Example:
                    // 8192-byte segments with 100000 remaining give a chunk of 65536; the next
                    // round, with 34464 left, stops in the fifth segment at 34464.
                    while (toWrite < MAX_TIMEOUT_WRITE_SIZE) {
                        val segmentSize = (s.limit - s.pos).toLong()
                        toWrite += segmentSize
                        if (toWrite >= remaining) {
                            toWrite = remaining
                            break
                        }
                        s = s.next!!
                    }

                    // Emit one write. Only this section is subject to the timeout.
                    val timeout = primary as AsyncTimeout
                    val sink = secondary as TimeoutSink
                    // exit runs on every path, so the timeout is left even when the inner write
                    // throws.
                    timeout.enter()
                    try {
                        try {
                            sink.write(source, toWrite)
                        } catch (e: IOException) {
                            // An IOException goes to newTimeoutException only if the timeout
                            // elapsed; otherwise it is rethrown unchanged.
                            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                        }
                    } catch (e: Throwable) {
                        timeout.exit()
                        throw e
                    }
                    // A write that completed but took longer than the timeout still fails.
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null)
                    }

                    remaining -= toWrite
                }
            }
            else -> {
                IoUtil.checkOffsetAndCount(source.size, 0L, byteCount)
                var remaining = byteCount
                while (remaining > 0L) {
                    (secondary as Timeout).throwIfReached()

                    val head = source.head!!
                    // Copies at most the head segment's readable bytes. Example: 10 remaining with
                    // 4 readable in the head copies 4, then 6 from the next segment.
                    val toCopy = minOf(remaining, (head.limit - head.pos).toLong())
                        .toInt()
                    (primary as OutputStream).write(head.data, head.pos, toCopy)

                    // Position, remaining count and buffer size change together, so source stays
                    // consistent if the next check throws.
                    head.pos += toCopy
                    remaining -= toCopy
                    source.size -= toCopy.toLong()

                    // A drained segment is unlinked from the buffer and returned to the pool.
                    if (head.pos == head.limit) {
                        source.head = head.pop()
                        SegmentPool.recycle(head)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // Kind 0 guards the wrapped flush the same way as a write chunk; kind 1 flushes the stream
        // with no timeout check.
        when (kind) {
            0 -> {
                val timeout = primary as AsyncTimeout
                val sink = secondary as TimeoutSink
                timeout.enter()
                try {
                    try {
                        sink.flush()
                    } catch (e: IOException) {
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
            }
            else -> (primary as OutputStream).flush()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        when (kind) {
            0 -> {
                val timeout = primary as AsyncTimeout
                val sink = secondary as TimeoutSink
                timeout.enter()
                try {
                    try {
                        sink.close()
                    } catch (e: IOException) {
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
            }
            else -> (primary as OutputStream).close()
        }
    }

    /**
     * Kind 0 returns the same AsyncTimeout that is entered around each operation.
     */
    override fun timeout(): Timeout {
        return when (kind) {
            0 -> primary as AsyncTimeout
            else -> secondary as Timeout
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "AsyncTimeout.sink(${secondary as TimeoutSink})"
            else -> "sink(${primary as OutputStream})"
        }
    }

    companion object {
        /** The maximum number of bytes written under one timeout. */
        private const val MAX_TIMEOUT_WRITE_SIZE: Int = 64 * 1024
    }
}

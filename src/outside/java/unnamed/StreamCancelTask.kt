/*
 * Runs as a named task that cancels one stream. It calls x.i on the connection with the stream id
 * and CANCEL, then removes the id from the connection's z while holding the connection's lock.
 * Both constructors take the same steps and differ only in mode.
 */
package unnamed

import java.io.IOException

class StreamCancelTask : NamedTask {
    @JvmField val mode: Int
    @JvmField val connection: im3
    @JvmField val streamId: Int
    @JvmField val headers: List<*>

    constructor(name: String, connection: im3, streamId: Int, headers: List<*>) : super(name, true) {
        this.mode = 1
        this.connection = connection
        this.streamId = streamId
        this.headers = headers
    }

    constructor(name: String, connection: im3, streamId: Int, headers: List<*>, isResponse: Boolean) : super(name, true) {
        this.mode = 0
        this.connection = connection
        this.streamId = streamId
        this.headers = headers
    }

    override fun execute(): Long = when (mode) {
        0 -> cancelStream()
        else -> {
            try {
                connection.x.i(streamId, fs2.CANCEL)
                synchronized(connection) {
                    connection.z.remove(Integer.valueOf(streamId))
                }
                Unit
            } catch (e: IOException) {
                Unit
            }

            -1L
        }
    }

    private fun cancelStream(): Long {
        try {
            connection.x.i(streamId, fs2.CANCEL)
            synchronized(connection) {
                connection.z.remove(Integer.valueOf(streamId))
            }
            Unit
        } catch (e: IOException) {
            Unit
        }

        return -1L
    }
}

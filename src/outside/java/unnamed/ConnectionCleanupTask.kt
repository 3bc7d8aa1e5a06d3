/*
 * Runs one maintenance job picked by kind, on an owner cast to the type that job needs. Kind 0
 * trims a DiskCache and rebuilds its journal, 1 pings a MultiplexedConnection, and 2 evicts idle
 * connections from a SocketPool. Any other kind invokes a Function0. runOnce gives NamedTask a
 * long: the pool job returns a nanosecond delay, 0 or -1, and every other job returns -1.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue

class ConnectionCleanupTask : NamedTask {

    @JvmField
    val kind: Int

    @JvmField
    val owner: Any

    constructor(owner: Any, name: String, kind: Int) : super(name, true) {
        this.kind = kind
        this.owner = owner
    }

    /**
     * Same as the first constructor with name and owner swapped; both pass true to NamedTask.
     */
    constructor(name: String, owner: Any, kind: Int) : super(name, true) {
        this.kind = kind
        this.owner = owner
    }

    // Closes the longest idle connection when over the limits; returns the delay until the next run
    @Suppress("UNCHECKED_CAST")
    private fun cleanupConnections(): Long {
        val pool = owner as SocketPool
        val nowNs = System.nanoTime()
        var idleCount = 0
        var longestIdleNs = Long.MIN_VALUE
        var longestIdle: PooledConnection? = null
        var inUseCount = 0
        // Each connection is checked under its own lock, and among idle ones the longest-idle is
        // kept as the eviction candidate.
        for (conn in pool.connections as ConcurrentLinkedQueue<PooledConnection>) {
            synchronized(conn) {
                if (pool.pruneAndGetAllocationCount(conn, nowNs) > 0) {
                    inUseCount++
                } else {
                    idleCount++
                    val idleNs = nowNs - conn.idleAtNs
                    if (idleNs > longestIdleNs) {
                        longestIdle = conn
                        longestIdleNs = idleNs
                    }
                }
            }
        }
        val keepAliveNs = pool.keepAliveDurationNs
        // Nothing is evicted while the longest idle time is under keepAliveNs and at most five
        // connections are idle. E.g. keep-alive 300 s with longest idle 100 s returns 200 s; an
        // empty pool returns -1.
        if (longestIdleNs < keepAliveNs && idleCount <= 5) {
            if (idleCount > 0) {
                return keepAliveNs - longestIdleNs
            }
            if (inUseCount > 0) {
                return keepAliveNs
            }
            return -1L
        }
        val target = longestIdle!!
        synchronized(target) {
            // The candidate is re-checked under its lock. If it gained calls or its idleAtNs moved
            // since the scan, 0 is returned so the scan repeats instead.
            if (target.calls.isNotEmpty()) {
                return 0L
            }
            if (target.idleAtNs + longestIdleNs != nowNs) {
                return 0L
            }
            target.noNewExchanges = true
            (pool.connections as ConcurrentLinkedQueue<PooledConnection>).remove(target)
        }
        // The socket is closed after the lock is released, and the cleanup queue is cancelled once
        // the pool is empty.
        val socket = target.socket!!
        SocketUtils.closeQuietly(socket)
        if ((pool.connections as ConcurrentLinkedQueue<PooledConnection>).isEmpty()) {
            (pool.cleanupQueue as CleanupQueue).cancelAll()
        }
        return 0L
    }

override fun runOnce(): Long {
    when (kind) {
        0 -> {
            val cache = owner as DiskCache
            synchronized(cache) {
                if (cache.initialized && !cache.closed) {

                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        cache.mostRecentTrimFailed = true
                    }

                    try {
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal()
                            cache.redundantOpCount = 0
                        }
                    } catch (e: IOException) {
                        cache.mostRecentRebuildFailed = true
                        // After a failed rebuild, journal writes go to a buffered DiscardingSink
                        // and are dropped.
                        cache.journalWriter = SharedUtils.buffer(DiscardingSink())
                    }
                }
            }
            return -1L
        }

        1 -> {
            val connection = owner as MultiplexedConnection
            try {
                connection.writer.ping(false, 2, 0)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
            return -1L
        }

        2 -> return cleanupConnections()

        else -> {
            (owner as Function0<*>).invoke()
            return -1L
        }
    }
}
}

/*
 * Runs one of several coroutine bodies, chosen by kind, through either invoke form. Both forms
 * ignore their arguments and return the block's value at once, never a suspension marker. Only
 * kind 5 exists. It reads a temp directory lazily from the downloader, creates a temp file there,
 * and passes the URL, the file and the progress callback to the downloader's fetcher, wrapping the
 * outcome in a Result.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/**
 * A block of work run in a coroutine, chosen by kind, on the values it was made with. It finishes
 * without suspending, so it may be started as a plain function of (scope, continuation) or of
 * the continuation alone.
 *
 * Kind 5 fetches the URL in first into a new file in the temp directory of owner, a downloader
 * (an EventBuilder of kind 1), telling second (a ProgressCallback or null) how far it got. It
 * gives Result.success(file), or Result.failure with the cause.
 */
open class SuspendBlock(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?>, Function1<Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = run()

    override fun invoke(continuation: Continuation<Any?>): Any? = run()

    /**
     * Any kind other than 5 throws instead of returning a Result.
     */
    private fun run(): Any? = when (kind) {
        5 -> fetchToTempFile()
        else -> throw IllegalStateException("Unknown suspend block kind $kind")
    }

    private fun fetchToTempFile(): Any? {
        // This cast is outside the try, so an owner of another type throws instead of giving
        // Result.failure.
        val downloader = owner as EventBuilder
        return try {
            // The first read of the lazy value fixes the directory; a failure here is caught like
            // any other.
            val tempDir = (downloader.uptimeMillis as LazyValue<*>).value as File
            val fetcher = downloader.category as ContentFetcherBuilder
            // Uses the prefix fetch with a null suffix, which File.createTempFile turns into .tmp.
            val file = File.createTempFile("fetch", null, tempDir)
            Result.success<Any?>(fetcher.fetch(first as String, file, second as ProgressCallback?))
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }
}

package unnamed

import java.io.Closeable
import java.util.concurrent.Executor

/**
 * Subclasses supply the executor, and Closeable lets the holder release it when done.
 */
abstract class ExecutorHolder : ContinuationDispatcher(), Closeable {

    abstract fun createExecutor(): Executor

    companion object {
        init {
            // Builds the dispatcher key together with the safe cast to this dispatcher type.
            val safeCast = SafeCastLambda(3)
            val baseKey = ContinuationDispatcher.KEY
            MessageDispatcher(baseKey, safeCast)
        }
    }
}

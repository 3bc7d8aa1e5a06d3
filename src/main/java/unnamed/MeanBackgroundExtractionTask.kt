package unnamed

import android.view.View

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeanBackgroundExtractionTask(
    view: View,
    private val meanBackgroundExtractor: MeanBackgroundExtractor,
    private val performanceMeasurer: PerformanceMeasurer,
    private val onFallback: () -> Unit,
    private val onFinished: (Any?) -> Unit,
) : BaseTask() {
    /**
     * Extraction gives up after one second, i.e. 1000 ms.
     */
    private val timeoutMs = 1_000L

    /**
     * Held weakly so a pending extraction does not keep the view alive.
     */
    private val viewRef = WeakReference(view)

    // The queue runs the task on its thread; the extraction runs on the default pool.
    override fun execute() {
        CoroutineScope(Dispatchers.Default).launch { extract(coroutineContext) }
    }

    suspend fun extract(context: CoroutineContext) {
        val collected = performanceMeasurer.measure("Mean background extraction") {
            meanBackgroundExtractor.collect(viewRef, timeoutMs, context)
        }
        // The spare bitmap is recycled before the result is delivered, and onFinished runs on the
        // main dispatcher; so does onFallback, as both touch the view.
        if (collected == null) {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                onFallback.invoke()
            }
        }
        collected?.let { (result, bitmapToRecycle) ->
            bitmapToRecycle?.recycle()
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                onFinished.invoke(result)
            }
        }
        // The task finishes with true even when nothing was collected, and in that case onFallback
        // is called.
        finish(true)
    }

}

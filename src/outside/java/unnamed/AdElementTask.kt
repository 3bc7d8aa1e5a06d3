/*
 * Runnable task that calls one AdElement method chosen by index: 0 calls onReady, 1 calls
 * onAction, and any other value calls onDismiss. run passes the task to
 * StringConcatenator.runSafely, and failures are logged the same way for every index.
 */
package unnamed

class AdElementTask(val adElement: AdElement, val index: kotlin.Int) : GameListener {

    override fun perform() {
        when (index) {
            0 -> adElement.onReady()
            1 -> adElement.onAction()
            else -> adElement.onDismiss()
        }
    }

    override fun onFailure(e: Throwable?) {
        when (index) {
            0 -> AdaptiveRenderingCallback.logThrowable(e)
            1 -> AdaptiveRenderingCallback.logThrowable(e)
            else -> AdaptiveRenderingCallback.logThrowable(e)
        }
    }

    override fun run() {
        StringConcatenator.runSafely(this)
    }
}

/*
 * Turns callbackType into one ad listener event: 0 to 5 map to finished, clicked, closed,
 * impression, loaded and shown, and any other value maps to expired. Each event is passed the
 * holder and is skipped when no listener is set. run hands the forwarder to
 * RendererSupport.dispatch, and reportError logs through AdaptiveRenderingCallback for every type.
 */
package unnamed

class CallbackForwarder(
    val adListenerHolder: AdListenerHolder,
    val callbackType: Int
) : GameListener {

    override fun notifyListener() {
        when (callbackType) {
            0 -> adListenerHolder.listener?.onAdFinished(adListenerHolder)
            1 -> adListenerHolder.listener?.onAdClicked(adListenerHolder)
            2 -> adListenerHolder.listener?.onAdClosed(adListenerHolder)
            3 -> adListenerHolder.listener?.onAdImpression(adListenerHolder)
            4 -> adListenerHolder.listener?.onAdLoaded(adListenerHolder)
            5 -> adListenerHolder.listener?.onAdShown(adListenerHolder)
            else -> adListenerHolder.listener?.onAdExpired(adListenerHolder)
        }
    }

    override fun reportError(e: Throwable) {
        when (callbackType) {
            0, 1, 2, 3, 4, 5 -> AdaptiveRenderingCallback.logThrowable(e)
            else -> AdaptiveRenderingCallback.logThrowable(e)
        }
    }

    override fun run() {
        when (callbackType) {
            0, 1, 2, 3, 4, 5 -> RendererSupport.dispatch(this)
            else -> RendererSupport.dispatch(this)
        }
    }
}

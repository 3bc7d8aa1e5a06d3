/*
 * Runs one step on the owner's MRAID ad view, selected by action; action 1 queues action 4 on the
 * UI thread, so the release happens there. Actions 0, 2 and 3 return early when the owner has no
 * ad view, while the release still clears owner.adView. run() hands the object to SafeRunner, and
 * onError reports to ErrorReporter for every action.
 */
package unnamed

import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidWebView

class MraidAdAction(
    @JvmField val owner: MraidController,
    @JvmField val action: Int,
) : GameListener {

    override fun onError(throwable: Throwable) {
        when (action) {
            0 -> ErrorReporter.report(throwable)
            1 -> ErrorReporter.report(throwable)
            2 -> ErrorReporter.report(throwable)
            3 -> ErrorReporter.report(throwable)
            else -> ErrorReporter.report(throwable)
        }
    }

    override fun execute() {
        when (action) {
            // Pause
            0 -> {
                val adView: MraidAdView = owner.adView ?: return
                adView.t = false
                val holder = adView.q
                if (holder != null) {
                    holder.webView.a()
                    if (holder.pending.get()) {
                        holder.dispatchVisibility(false)
                    }
                } else {
                    adView.e()
                }
            }

            1 -> {
                ThreadHelper.runOnUiThread(MraidAdAction(owner, 4))
            }

            // Resume
            2 -> {
                val adView: MraidAdView = owner.adView ?: return
                // The checks short-circuit left to right, so the second compareAndSet runs only
                // after the first succeeded and the middle flag is set. A later resume finds the
                // first flag already true and skips the script.
                if (adView.g.compareAndSet(false, true) && adView.e_3.get() && adView.f.compareAndSet(false, true)) {
                    adView.n.h("mraid.fireReadyEvent();")
                }
                adView.t = true
                val holder = adView.q
                if (holder != null) {
                    val webView: MraidWebView = holder.webView
                    MraidLog.debug("MraidWebView", LogMessages.RESUME)
                    // Errors from onResume are logged and swallowed so the rest of the resume
                    // still runs.
                    try {
                        webView.onResume()
                    } catch (e: Throwable) {
                        MraidLog.error("MraidWebView", e)
                    }
                    webView.b(false)
                    if (holder.pending.get()) {
                        holder.dispatchVisibility(true)
                    }
                } else {
                    adView.e()
                }
                // The owner is notified after the view work, including when no holder exists.
                owner.onAdResumed()
            }

            3 -> {
                val adView: MraidAdView = owner.adView ?: return
                adView.c()
            }

            // Release
            else -> {
                val adView: MraidAdView? = owner.adView
                if (adView != null) {
                    val scheduler = adView.s
                    // Any pending task is cancelled and its slot cleared before the view's parts
                    // are torn down.
                    val task = scheduler.pendingTask as CancellableTask?
                    task?.cancel(null)
                    scheduler.pendingTask = null
                    adView.n.g()
                    adView.q?.destroy()
                }
                // Cleared even when no ad view existed, so later actions 0, 2 and 3 return early.
                owner.adView = null
            }
        }
    }

    override fun run() {
        SafeRunner.execute(this)
    }

}

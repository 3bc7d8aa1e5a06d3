/*
 * Runs one deferred action chosen by the kind code given at construction, against the target
 * object, which each branch casts to the single type it expects. Being a Runnable, an instance can
 * be handed to a handler, view or executor, and kind 15 resubmits itself to a thread pool. A kind
 * paired with the wrong target type throws ClassCastException when run. Most kinds make one call;
 * the longer ones drain a task queue, launch the next pending dialog, wind down an ad view,
 * rebuild a panel menu and bind a remote service under a lock.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.Window
import android.widget.AbsListView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.iab.omid.library.appodeal.Omid
import com.iab.omid.library.appodeal.adsession.Partner
import com.renlano.client.android.app.AppService
import com.renlano.client.android.app.activities.PendingDialogActivity
import com.renlano.client.android.app.activities.SuperJackpotActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment

import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.nativead.view.VideoPlayerActivity

import it.sephiroth.android.library.widget.AbsHListView

import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Every kind outside 0 to 26, negatives included, falls to the last branch, which treats target as
 * an IgniteServiceBinder.
 */
class DispatchRunnable5(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Loops until awaitTaskToRun yields null; the runner's monitor is held only while fetching the
     * next task, and the task itself runs outside it. With FINE logging on, each run is timed with
     * nanoTime and logged as starting, then as finished or failed with its duration.
     */
    private fun runQueuedTasks() {
        while (true) {
            val scheduler = target as QueuedTaskRunner
            val task = synchronized(scheduler) {
                scheduler.awaitTaskToRun()
            } ?: return
            // A handed-out task must carry a queue; a null one throws NullPointerException here,
            // before anything is logged.
            val queue = task.queue!!
            val loggable = QueuedTaskRunner.logger.isLoggable(Level.FINE)
            val startNanos: Long
            if (loggable) {
                startNanos = System.nanoTime()
                AnimationUtils2.logTask(task, queue, "starting")
            } else {
                startNanos = -1L
            }
            // The inner catch resubmits before rethrowing, so the failure is logged after the
            // resubmission, and the throwable still leaves run(), ending this loop on this thread
            // while the resubmitted copy carries on.
            try {
                try {
                    QueuedTaskRunner.runTask(scheduler, task)
                } catch (e: Throwable) {
                    // Hand this runnable back to the executor so the remaining tasks still get run
                    (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                }
            } catch (e: Throwable) {
                if (loggable) {
                    AnimationUtils2.logTask(task, queue, "failed a run in " + AnimationUtils2.formatDuration(System.nanoTime() - startNanos))
                }
                throw e
            }
            if (loggable) {
                AnimationUtils2.logTask(task, queue, "finished run in " + AnimationUtils2.formatDuration(System.nanoTime() - startNanos))
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as MotionLayout).mStateCache.apply()
            1 -> {
                // The paths depend on state: 3 and 4 are matched exactly, and any other value
                // reaches the close listener only when f() returns true; otherwise the branch does
                // nothing.
                val view = target as MraidView
                val adView = view.j
                val state = adView.r
                if (state == 3) {
                    val webView = adView.n.c
                    replaceChild(adView, webView, null)
                    adView.h(2)
                } else if (state == 4) {
                    val container = view.k
                    if (container != null) {
                        container.removeAllViews()
                        ViewHelpers.removeFromParent(container)
                    }
                    view.k = null
                    val activity = view.n()
                    if (activity != null) {
                        val orientation = view.I
                        // The saved orientation is applied once and then cleared, so a repeated
                        // call does not reapply it; it is kept for later when no activity is
                        // available.
                        if (orientation != null) {
                            activity.setRequestedOrientation(orientation)
                            view.I = null
                        }
                    }
                    adView.c()
                } else if (adView.f()) {
                    adView.h(5)
                    val listener = view.o
                    if (listener != null) {
                        listener.onClose(view)
                    }
                }
            }
            2 -> PendingUpdate.flush(target as PendingUpdate)
            3 -> {
                val request = target as AsyncRequest
                // markFinished runs first, so a request counts as finished even when canceled or
                // without a callback; only a non-canceled request with a callback reports, Success
                // going to onSuccess and every other state to onError.
                AsyncRequest.markFinished(request)
                if (request.callback != null && !request.isCanceled()) {
                    if (request.currentState == RequestState.Success) {
                        request.callback.onSuccess(request.requestResult)
                    } else {
                        request.callback.onError(request.errorResult)
                    }
                }
            }
            4 -> try {
                // Skipped entirely when Omid is already active, so the partner and the activated
                // flag are set only by the run that activates it; any throwable here is logged
                // instead of escaping run().
                if (!Omid.isActive()) {
                    Omid.activate(target as Context)
                    Omid.updateLastActivity()
                    OmidHolder.partner = Partner.createPartner("Appodeal", "1.6.1")
                    OmidHolder.activated.set(true)
                }
            } catch (e: Throwable) {
                AdsLogger.logThrowable(e)
            }
            5 -> {
                val holder = target as PairGameJoinListenerBinder
                if (holder.activity.isActive()) {
                    holder.activity.finish()
                }
            }
            6 -> AppUtils.makeToast((target as PurchaseFlow).getContext(), R.string.purchase_congratulations_msg, 1).show()
            7 -> (target as PullToRefreshBase<*>).requestLayout()
            8 -> (target as CompletionNotifier).notifyCompleted(null)
            9 -> (target as CompletionSignal).signalCompleted(null)
            10 -> {
                val params = target as PaymentParams
                val current = params.current as PendingDialog?
                val service: Context = params.service as AppService
                // Nothing is done while a dialog is current, so at most one pending dialog is
                // launched at a time from here.
                if (current == null) {
                    @Suppress("UNCHECKED_CAST")
                    val queue = params.queue as ArrayList<PendingDialog>
                    var next: PendingDialog?
                    // Take the highest-priority dialog, skipping those with less than five seconds left
                    do {
                        val size = queue.size
                        next = null
                        var i = 0
                        while (i < size) {
                            val dialog = queue[i]
                            i++
                            if (next == null || dialog.priority > next.priority) {
                                next = dialog
                            }
                        }
                        if (next != null) {
                            queue.remove(next)
                        }
                    } while (next != null && next.lifetime - (System.currentTimeMillis() - next.createdAt) < 5000L)
                    // Stored even when null, so current stays empty if every dialog was discarded.
                    params.current = next
                    if (next != null) {
                        val intent = Intent(service, PendingDialogActivity::class.java)
                        // Required when starting an activity from a non-activity context such as a
                        // service.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val shown = params.current as PendingDialog
                        intent.putExtra("dialogLifetimeLeft", shown.lifetime - (System.currentTimeMillis() - shown.createdAt))
                        intent.putExtra("dialogFragmentClass", (params.current as PendingDialog).fragmentClass)
                        intent.putExtra("dialogFragmentParams", (params.current as PendingDialog).fragmentParams)
                        service.startActivity(intent)
                        Objects.toString(params.current as PendingDialog)
                    }
                }
            }
            // The spectators' list was reset: the adapter that onSpectatorsUpdated fills is emptied.
            11 -> ((target as SpectatorsListListenerStub).callback as MemberListAdapter).setItems(ArrayList<Any?>())
            12 -> (target as StaggeredGridLayoutManager).checkForGaps()
            13 -> {
                val activity = target as SuperJackpotActivity
                // The button is re-enabled in every case; the label is refreshed only if a spin
                // was in progress, with the flag cleared first.
                activity.spinButton.setEnabled(true)
                if (activity.spinning) {
                    activity.spinning = false
                    activity.updateBuySpinsLabel()
                }
            }
            // A cancelled task: the listener hears it through isReady, as ProgressTask tells it when the dialog fails.
            14 -> (target as TaskProgressDialogFragment).callbacks.isReady()
            15 -> runQueuedTasks()
            16 -> (target as Toolbar).showOverflowMenu()
            17 -> {
                val controller = target as ToolbarMenuController
                val callback: Window.Callback = controller.windowCallback
                // Rebuilds the panel menu with item updates suspended, so changes are applied
                // together on resume; onPreparePanel is skipped when onCreatePanelMenu returns
                // false, and either false result leaves the menu empty.
                val menu = controller.obtainMenu()
                menu?.suspendItemUpdates()
                try {
                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Runs in finally so updates resume even when a callback throws.
                    menu?.resumeItemUpdates()
                }
            }
            18 -> (target as ServiceAlertDialog).dismiss()
            19 -> {
                val host = target as VastHost
                host.deliver(host.pendingValue)
            }
            // A failure to clear the window flag is logged and does not escape run().
            20 -> try {
                (target as VideoPlayerActivity).getWindow().clearFlags(128)
            } catch (e: Exception) {
                AdsLogger.logThrowable(e)
            }
            21 -> (target as StatefulView).setState(0)
            22 -> {
                val listener = target as ScrollAfterLayoutListener
                val listView = listener.view as AbsHListView
                val selection = listener.selection
                // The scroller is created on first use and kept on the list view for later
                // scrolls.
                if (listView.l0 == null) {
                    listView.l0 = HListPositionScroller(listView)
                }
                listView.l0.scrollTo(selection)
            }
            23 -> {
                // Same listener type as kind 22 but for a vertical AbsListView, which selects the
                // position directly instead of scrolling to it.
                val listener = target as ScrollAfterLayoutListener
                val listView = listener.view as AbsListView
                listView.requestFocusFromTouch()
                listView.setSelection(listener.selection)
            }
            24 -> {
                val pager = target as ViewPager
                pager.setScrollState(0)
                pager.populate()
            }
            25 -> {
                val resource = target as SoundResource
                // stopped is set before the stream check, so the sound is stopped at most once and
                // a resource with a stream id of 0 or less is marked stopped without touching the
                // pool; a missing manager or pool is skipped.
                if (!resource.stopped) {
                    resource.stopped = true
                    val streamId = resource.streamId
                    if (streamId > 0) {
                        val manager = resource.soundManager as SoundPoolManager?
                        if (manager != null) {
                            val soundPool = manager.soundPool
                            if (soundPool != null) {
                                soundPool.stop(streamId)
                            }
                        }
                    }
                }
            }
            26 -> (target as TaskWrapper).task.perform()
            else -> {
                val lock = (target as IgniteServiceBinder).lock
                // The bind happens under the binder's lock; with no context nothing is bound.
                // Errors are logged when a logger exists, then reported unless the message
                // mentions too many bind requests, so that case is only logged.
                synchronized(lock) {
                    val intent = Intent()
                    // The service is named explicitly inside target.packageName, so the intent
                    // resolves to that one component.
                    intent.setClassName(target.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService")
                    val binder = target
                    val context = binder.context
                    if (context != null) {
                        try {
                            context.bindService(intent, binder, Context.BIND_AUTO_CREATE)
                        } catch (e: Throwable) {
                            val logger = IgniteLogHolder.instance.logger as com.fyber.inneractive.sdk.ignite.k?
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", e)
                            }
                            val message = e.message
                            if (message == null || !message.contains("Too many bind requests")) {
                                ErrorReporter.report(IgniteErrorType.ONE_DT_GENERAL_ERROR, ErrorDetails.create(e, IgniteErrorReason.IGNITE_SERVICE_UNAVAILABLE))
                            }
                        }
                    }
                }
            }
        }
    }
}

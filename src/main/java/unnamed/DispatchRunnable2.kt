/*
 * Runs one action on a single target, picked by the integer kind fixed at construction. Each
 * branch casts target to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException when run() executes. Most kinds forward to one call on the target. Kind 4
 * recreates an activity, kinds 10 and 11 count down a latch under its lock, and kind 25 counts
 * down a pending counter without locking. Every kind outside 0 to 28 treats target as a playback
 * session.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.RemoteException

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.inmobi.media.A0
import com.inmobi.media.A2
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.activities.AppNotificationActivity
import com.renlano.client.android.views.AbstractImageServiceView
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.BannerView
import com.vungle.ads.internal.load.BaseAdLoader
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

import io.bidmachine.AdCridThreadHandler
import io.bidmachine.InitializationCallback

import java.lang.reflect.Method

class DispatchRunnable2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> A0.a(target as A0)

            1 -> A2.a(target as A2)

            2 -> (target as AbstractImageServiceView).invalidate()

            3 -> (target as DataAdapter).notifyDataSetChanged()

            // Recreates the activity; on API 26-27 the relaunch goes through the activity thread.
            4 -> {
                val activity = target as Activity
                // A finishing activity is left alone and nothing is recreated.
                if (!activity.isFinishing) {
                    val handler: Handler = ActivityRecreateHelper.mainHandler
                    val relaunchMethod: Method? = ActivityRecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate() is used directly, with no reflection.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // The reflective path is tried only when a stop method was found and, on
                        // 26 or 27, a relaunch method as well; otherwise control falls through to
                        // the plain recreate() below.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.alternateStopMethod != null)
                        ) {
                            try {
                                // Token and activity thread are read reflectively from the
                                // activity; if either is null, control falls through to
                                // recreate().
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateHelper.activityThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application: Application = activity.application
                                        // The callbacks are registered and the kind 7 PairRunnable
                                        // is queued on the main handler before the recreate
                                        // starts.
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(PairRunnable(7, callbacks, token))
                                        val relaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (relaunch) {
                                                // Only the token and the activity thread vary
                                                // between calls; the remaining arguments are fixed
                                                // nulls, zero and false values in the reflected
                                                // method's order.
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Queued in finally, so the kind 8 message with the
                                            // same callbacks is posted even when the relaunch
                                            // throws.
                                            handler.post(PairRunnable(8, application, callbacks))
                                        }
                                        // Returning skips the plain recreate() below once the
                                        // reflective path has run.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Reached when the reflective path is unavailable, when a read field is
                        // null, or when anything in that path threw, including the invoke itself;
                        // the throwable is swallowed.
                        activity.recreate()
                    }
                }
            }

            5 -> AdCridThreadHandler.a(target as AdCridThreadHandler)

            6 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)

            7 -> AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)

            8 -> AppLovinNativeAdImpl.t(target as AppLovinNativeAdImpl)

            9 -> (target as AppNotificationActivity).finish()

            10 -> {
                val latch = target as CountingLatch
                // All counting happens under latch.lock, and a finished latch ignores further
                // counts.
                synchronized(latch.lock) {
                    if (!latch.finished) {
                        latch.count -= 1L
                        val remaining = latch.count
                        // Example: a count of 1 becomes 0 and completes; a count already at 0
                        // becomes -1 and fails with IllegalStateException.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                latch.fail(IllegalStateException())
                            } else {
                                latch.complete()
                            }
                        }
                    }
                }
            }

            // Follows the same counting rule as kind 10, in a separate method.
            11 -> decrementAndFinish()

            12 -> {
                // The noisy-audio registration (VastPlayerState kind 2) holds the context and receiver.
                (target as VastPlayerState).unregister()
            }

            13 -> {
                // The receiver's own run() checks that it is still registered before pausing.
                (target as AudioNoisyReceiver).run()
            }

            14 -> {
                val client = target as ServiceHandler
                try {
                    // Only RemoteException is swallowed; any other exception escapes run().
                    client.service.clientConnection.disconnect()
                } catch (e: RemoteException) {
                }
            }

            15 -> BannerView.a(target as BannerView)

            16 -> BaseAdLoader.a(target as BaseAdLoader)

            17 -> {
                val app = target as BaseApplication
                // Logs First_Open only when the open counter is exactly 1, so opens counted at 2
                // or more log nothing.
                if (app.getCounter("open") == 1L) {
                    app.logEvent("First_Open")
                }
            }

            18 -> (target as ViewPagerFixedSizeLayout).requestLayout()

            19 -> (target as InitializationCallback).onInitialized()

            20 -> BiddingBaseManager.c(target as BiddingBaseManager)

            21 -> {
                // The platform loader runs its own background task.
                (target as AsyncLoader).forceLoad()
            }

            22 -> CodelessMatcher.a(target as CodelessMatcher)

            23 -> {
                val holder = target as PendingActionHolder
                // The action runs before the field is cleared, so if it throws, pendingAction
                // stays set.
                val action = holder.pendingAction
                if (action != null) {
                    action.run()
                    holder.pendingAction = null
                }
            }

            24 -> PendingTask.runTask(target as PendingTask)

            25 -> {
                val counter = target as PendingCounter
                // Counts without a lock. Example: 1 becomes 0 and onIdle fires; 0 becomes -1 and
                // the exception message is "-1", with the count left at -1.
                counter.pendingCount -= 1
                val remaining = counter.pendingCount
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(counter.pendingCount.toString())
                    }
                    counter.listener.onIdle()
                }
            }

            26 -> {
                // Once connected, the handler asks which services the server offers.
                (target as AppServiceMessageHandler).requestServiceList()
            }

            27 -> {
                val collector = target as AnalyticsEventCollector
                // The event is sent before the listeners are released.
                collector.sendEvent(collector.currentEventTime(), 1028, ListenerEvent(22))
                collector.listeners.release()
            }

            28 -> {
                val collector = target as LegacyAnalyticsCollector
                // Uses the same order as kind 27, with the legacy collector and event type.
                collector.sendEvent(collector.currentEventTime(), 1028, LegacyListenerEvent(9))
                collector.listeners.release()
            }

            else -> {
                // Reached by any kind below 0 or above 28.
                val session = target as PlaybackSession
                // 300000 ms is five minutes. At 299999 nothing changes; at 300000 or more the
                // player is flagged and the elapsed time restarts from 0.
                if (session.elapsedMs >= 300000L) {
                    (session.state.player as PlayerState).needsRefresh = true
                    session.elapsedMs = 0L
                }
            }
        }
    }

    // Counts the latch down once; completes it at zero and fails it when it goes below zero.
    private fun decrementAndFinish() {
        val latch = target as CountingLatch
        synchronized(latch.lock) {
            if (!latch.finished) {
                latch.count -= 1L
                when {
                    latch.count > 0L -> {}

                    latch.count < 0L -> {
                        latch.fail(IllegalStateException())
                    }

                    else -> {
                        latch.complete()
                    }
                }
            }
        }
    }
}

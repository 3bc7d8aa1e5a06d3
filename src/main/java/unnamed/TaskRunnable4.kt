/*
 * Runs one of many unrelated small jobs, picked by taskType, on whatever thread executes this
 * Runnable, casting target and argument to the types that job needs. Callers choose a code and two
 * objects and hand the instance to an executor or handler. A mismatched pairing fails with a
 * ClassCastException inside run(), not at construction. Some jobs schedule more work: job 0 posts
 * its result to the main looper, and job 18 queues job 8 on a background executor.
 */
package unnamed

import android.content.AsyncTaskLoader
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager

import androidx.activity.ComponentActivity

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.gms.appset.AppSet
import com.inmobi.media.Cj
import com.inmobi.media.Tj
import com.renlano.client.android.app.activities.CashierActivity
import com.renlano.client.android.app.activities.RewardedVideoActivity
import com.renlano.client.android.services.payment.IPaymentSystemPrice
import com.renlano.client.android.services.usercareer.ICareerTournamentData
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.model.AdAsset
import com.vungle.ads.internal.platform.AndroidPlatform

import io.bidmachine.Debugger
import io.bidmachine.NetworkRegistry
import io.bidmachine.rendering.ad.view.AdView

import java.util.Objects

class TaskRunnable4(
    @JvmField val taskType: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Always selects job 5, which clears the manager's session flag and finishes the activity held
     * by the callback.
     */
    constructor(target: RewardedAdManager, flag: Boolean, argument: TaskCallbackHolder) : this(5, target, argument)

    override fun run() {
        when (taskType) {
            0 -> {
                val loader = target as AsyncTaskLoader<*>
                // The callback is optional; the load still runs when it is null, but its result is
                // dropped.
                val callback = argument as CallableContinuation?
                val result = loader.loadInBackground()
                if (callback != null) {
                    // loadInBackground ran on the calling thread, so the callback receives the
                    // result later on the main thread, after run() has returned.
                    val mainHandler = Handler(Looper.getMainLooper())
                    val runnable = MainThreadPost(1, callback, result)
                    mainHandler.post(runnable)
                }
            }
            1 -> {
                val paymentSystem = target as PaymentSystem
                val message = argument as String
                val toast = AppUtils.makeStyledToast(paymentSystem.application, message, 1)
                toast.show()
            }
            2 -> {
                val adView = target as AdView
                val eventListener = argument as ListenerSetEvent
                val impl = adView.k
                // Nothing happens when k is null; otherwise the ad view and listener are passed on
                // unchanged.
                impl?.onBrokenCreative(adView, eventListener)
            }
            3 -> {
                val adView = target as AdView
                val sheetListener = argument as PrivacySheetParams
                val impl = adView.k
                impl?.onPrivacySheetRequested(adView, sheetListener)
            }
            4 -> {
                val rewardedAdManager = target as RewardedAdManager
                val placementId = argument as String
                // Readiness is read once and the same value goes to every listener registered for
                // this placement; a placement with no list notifies nobody.
                val isAdReady = rewardedAdManager.isAdReady(placementId)
                val listeners = rewardedAdManager.listenersByPlacement[placementId] as List<ValueListener>?
                listeners?.forEach { listener ->
                    listener.onAvailabilityChanged(isAdReady)
                }
            }
            5 -> {
                val rewardedAdManager = target as RewardedAdManager
                val callback = argument as TaskCallbackHolder
                rewardedAdManager.sessionActive = false
                // The cast fails unless the callback holder's target is a RewardedVideoActivity,
                // and by then the session flag is already false.
                val activity = callback.target as RewardedVideoActivity
                activity.finish()
            }
            6 -> {
                AndroidPlatform.a(
                    target as AndroidPlatform,
                    argument
                )
            }
            7 -> {
                val lock = target as TaskQueueGuard
                val task = argument as Runnable
                // The finally block calls scheduleNext even when the task throws; the exception
                // still propagates after it.
                try {
                    task.run()
                } finally {
                    lock.scheduleNext()
                }
            }
            8 -> {
                // Only a success listener is attached, so a failed app set ID lookup reaches no
                // callback here.
                fun getAppSetId(fetcher: AppSetIdFetcher, context: Context) {
                    AppSet.getClient(context)
                        .appSetIdInfo
                        .addOnSuccessListener(SuccessListenerTask(fetcher, 9))
                }

                // Any throwable, including a ClassCastException from the casts, is logged; if
                // logging itself throws, that is swallowed too.
                try {
                    getAppSetId(target as AppSetIdFetcher, argument as Context)
                } catch (th: Throwable) {
                    try {
                        AdsLogger.logThrowable(th)
                    } catch (ignored: Throwable) {
                        // Ignore
                    }
                }
            }
            9 -> {
                AppLovinAdServiceImpl.e(
                    target as AppLovinAdLoadListener,
                    argument as com.applovin.impl.sdk.ad.b
                )
            }
            10 -> {
                AppLovinAdapterAdViewListener.a(
                    target as AppLovinAdapterAdViewListener,
                    argument as AppLovinAd
                )
            }
            11 -> {
                AppLovinFullscreenActivity.e(
                    target as AppLovinFullscreenActivity,
                    argument as Long?
                )
            }
            12 -> {
                AppLovinFullscreenActivity.f(
                    target as AppLovinFullscreenActivity,
                    argument as com.applovin.impl.p2
                )
            }
            13 -> {
                val context = target as Context
                val callback = argument as BlockingCallback
                // The audio manager is stored in the shared holder before the callback fires, so
                // whoever waits on it can read the field; it is null when the service is
                // unavailable.
                AudioManagerHolder.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                callback.onComplete()
            }
            14 -> notifyLoadFailed()
            15 -> notifyLoadCompleted()
            16 -> {
                val holder = target as StateHolder.ValueHolder
                val newValue = argument
                // The new value is stored first, and the player reacts only to a real change by
                // equality. Example: holder at 0 and argument 0 sends nothing; argument 2 sends
                // two renderer messages and event 21 carrying 2.
                val oldValue = holder.value
                holder.value = newValue
                if (oldValue != newValue) {
                    val stateHolder = holder.owner as StateHolder
                    val player = stateHolder.player
                    // Both values must be non-null Ints here; anything else fails the cast after
                    // the holder was already updated.
                    val oldIntValue = oldValue as Int
                    val newIntValue = newValue as Int
                    player.checkThread()
                    // The same message kind 10 with the new value goes to targets 1 and 2, after
                    // checkThread and before listeners are told.
                    player.sendRendererMessage(1, 10, newIntValue)
                    player.sendRendererMessage(2, 10, newIntValue)
                    val listeners = player.listeners
                    val event = IntegerEventFactory(newIntValue, 4)
                    listeners.sendEvent(21, event)
                }
            }
            17 -> {
                `BaseAdLoader$assetDownloadListener$1`.b(
                    target as BaseAdLoader,
                    argument as AdAsset
                )
            }
            18 -> {
                val bidMachine = target as io.bidmachine.j
                val context = argument as Context
                // All setup sits in one try: a failure at any step is logged and every later step
                // is skipped.
                try {
                    Debugger.setup(context)
                    val tracker = bidMachine.k as PreferenceTracker
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener(
                        tracker.changeListener
                    )
                    // Each of the first seven keys is read right after the listener is registered,
                    // so current values are loaded now and later changes come through the
                    // listener.
                    val keys = PreferenceTracker.KEYS
                    for (index in 0 until 7) {
                        tracker.update(defaultSharedPreferences, keys[index])
                    }
                    val appSetIdFetcher = bidMachine.n as AppSetIdFetcher
                    // compareAndSet makes sure the job 8 task is queued at most once per fetcher,
                    // even if setup runs more than once.
                    if (appSetIdFetcher.started.compareAndSet(false, true)) {
                        val executor = ExecutorProvider.background()
                        val task = TaskRunnable4(
                            8,
                            appSetIdFetcher,
                            context
                        )
                        // The background executor must be an ExecutorWrapper; an exception from
                        // execute is swallowed and setup continues.
                        val wrapper = executor as ExecutorWrapper
                        try {
                            wrapper.executor.execute(task)
                        } catch (th: Throwable) {
                            // Ignore
                        }
                    }
                    val components = bidMachine.A.callback as CallbackTarget?
                    Objects.requireNonNull(components)
                    bidMachine.A.post(
                        ConfigTask(components, 0)
                    )
                    // Only when z is still 0 is first_app_launch_ms consulted; the first run ever
                    // writes the current time, and a later run with a stored 1000 sets z to 1000
                    // without writing.
                    if (bidMachine.z == 0L) {
                        val prefs = defaultSharedPreferences
                        var launchTime = LoaderUtils.getLong(prefs, "first_app_launch_ms", 0L)
                        if (launchTime == 0L) {
                            launchTime = System.currentTimeMillis()
                            LoaderUtils.putLong(prefs, "first_app_launch_ms", launchTime)
                        }
                        bidMachine.z = launchTime
                    }
                    bidMachine.q.initialize(context)
                    NetworkRegistry.registerCoreNetworks()
                    NetworkRegistry.initializeNetworksAsync(context, null)
                    bidMachine.c()
                    bidMachine.A.start()
                    android.util.Log.d("BidMachine", "Init Kt")
                    // The SDK's work after start-up runs in a coroutine; the stand-in SDK has none.
                    val afterInit: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {}
                    CoroutineLauncher.launch(CoroutineScopeHolder.scope, null, null, afterInit as Function2<*, *, *>, 3)
                } catch (th: Throwable) {
                    AdsLogger.logThrowable(th)
                }
            }
            19 -> {
                BiddingBaseManager.a(
                    target as BiddingBaseManager,
                    argument as BiddingSignals
                )
            }
            20 -> {
                BiddingBaseManager.b(
                    target as BiddingBaseManager,
                    argument as String
                )
            }
            21 -> {
                // Only the first pending price is processed; the callback is built with the loader
                // and the shared success array.
                val loader = target as PendingListLoader
                val success = argument as BooleanArray
                val paymentSystemPrice = loader.pending[0] as IPaymentSystemPrice
                val listener = loader.listener
                val tag = loader.tag
                val callback = CallbackDispatcher(9, loader, success)
                listener.process(paymentSystemPrice, tag, callback)
            }
            22 -> {
                val listener = target as CareerEventsListener
                val tournaments = argument as List<ICareerTournamentData>?
                if (!listener.adapter.activity.isActive()) return
                listener.adapter.clearItems()
                // A type-0 item with no data always leads the list, so it is never empty even for
                // a null or empty result; progress is hidden only when at least one tournament
                // arrived.
                listener.adapter.addItem(TournamentItem(0, null))
                if (tournaments != null && tournaments.isNotEmpty()) {
                    listener.adapter.activity.showProgress(false, true)
                    for (data in tournaments) {
                        val type = if (data.getTournament().isCompleted) 2 else 1
                        listener.adapter.addItem(
                            TournamentItem(type, data)
                        )
                    }
                }
                // The special offer row goes back in before the first tournament.
                listener.adapter.specialOfferHolder.updateOfferCost()
                // A full refresh is requested because the list was rebuilt from scratch.
                listener.adapter.notifyDataSetChanged()
            }
            23 -> {
                val activity = target as CashierActivity
                val settings = argument as AppSettings
                // The change arrives 1.5 s late: the chips are shown only while the activity is
                // still active.
                if (activity.isActive()) {
                    activity.showChips(settings.chips)
                }
            }
            24 -> {
                val binder = target as PurchaseEventListenerBinder
                val info = argument as PaymentInfo
                // The binder must target a CashierActivity; its root view is null-checked before
                // it is passed with the amount to onBalanceClick.
                val activity = binder.target as CashierActivity
                val amount = info.amount
                val rootView = activity.window.decorView.rootView
                if (rootView != null) {
                    activity.onBalanceClick(
                        rootView,
                        amount
                    )
                }
            }
            25 -> {
                Cj.a(
                    target as Tj,
                    argument as Bitmap
                )
            }
            26 -> {
                // The order is swapped here: the Bundle comes from argument and the String from
                // target.
                CodelessLoggingEventListener.a(
                    argument as Bundle,
                    target as String
                )
            }
            27 -> {
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    target as ComponentActivity,
                    argument
                )
            }
            28 -> provideValue()
            else -> {
                // Every code outside 0 to 28 lands here. While values is null the event itself is
                // queued; once values exists only its get() result is stored, with the check and
                // the add kept together under the queue's lock.
                val queue = target as PendingQueue
                val value = argument as DataEvent
                synchronized(queue) {
                    if (queue.values == null) {
                        queue.pending.add(value)
                    } else {
                        queue.values.add(value.get())
                    }
                }
            }
        }
    }

    /**
     * The empty synchronized block waits until no other thread holds the lock, so the event goes
     * out only afterwards; failure and completion both send 1013 and differ only in the
     * EventFactory code, 7 versus 27.
     */
    private fun notifyLoadFailed() {
        val holder = target as AdSessionHolder
        synchronized(argument as SyncLock) {
            // Waits until no other thread holds the lock.
        }
        holder.sendAnalyticsEvent(1013, EventFactory(7))
    }

    private fun notifyLoadCompleted() {
        val holder = target as AdSessionHolder
        synchronized(argument as SyncLock) {
            // Waits until no other thread holds the lock.
        }
        holder.sendAnalyticsEvent(1013, EventFactory(27))
    }

    private fun provideValue() {
        val provider = target as OptionalProvider
        val event = argument as DataEvent

        // A second call fails fast because value is no longer PENDING.
        if (provider.value !== OptionalProvider.PENDING) {
            throw IllegalStateException("provide() can be called only once.")
        }

        var listener: DataEventListener?
        synchronized(provider) {
            listener = provider.listener
            provider.listener = null
            provider.value = event
        }
        // Throws NullPointerException if no listener was registered when the value arrived.
        listener!!.onResult(event)
    }
}

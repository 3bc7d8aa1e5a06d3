/*
 * A Runnable holds an int selector and three untyped arguments, all set once by a constructor, and
 * run() casts those arguments to the types the chosen branch expects. Most branches pass the
 * arguments straight to a listener or a static helper. The rest do small jobs inline: recording a
 * non-fatal error, starting emoji metadata loading, caching a push token, sending purchases to the
 * server for confirmation, and loading or showing ads with error capture. Two constructors fix
 * kinds 10 and 5, and the third accepts any kind. Nothing is checked until run(), where a wrong
 * argument type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.LoaderManager
import android.content.Context
import android.content.Intent
import android.content.Loader
import android.graphics.Bitmap
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.android.billingclient.api.Purchase
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.inmobi.media.C3
import com.inmobi.media.Ca
import com.inmobi.media.Kj
import com.inmobi.media.Mo
import com.inmobi.media.Nj
import com.renlano.client.android.app.activities.BaseAppServiceActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper
import com.renlano.client.android.services.gameservice.IInvitationResponse
import com.renlano.client.android.services.payment.IPaymentDataParameters
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdsFormat
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.rendering.ad.view.AdView
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several small tasks, picked by [kind], on the three values it was built with. */
class DispatchRunnable4 : Runnable {
    /**
     * Picks the branch in run(). Values 0 through 28 have their own branches, and any other value,
     * negative ones included, takes the final else branch.
     */
    val kind: Int
    /**
     * Stays untyped until run(), where each branch casts it, so an argument set that does not fit
     * the kind fails only when the task executes, not when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(core: CrashController, throwable: Throwable) {
        kind = 10
        val map = Collections.EMPTY_MAP
        first = core
        second = throwable
        third = map
    }

    /**
     * Backs kind 16. The task runs on the calling thread first, and only then is its entry removed
     * from the registry's map for the format, under the registry lock. The entry therefore stays
     * visible while the task runs, and the removal key is read from the task's scroller after the
     * run.
     */
    private fun runAndRemoveTask() {
        val registry = first as TaskRegistry
        val task = second as HScrollFlingRunnable
        val format = third as AdsFormat?
        task.run()
        val taskId = task.scroller as String?
        synchronized(registry.lock) {
            // When no map exists for this format, the safe call makes the removal a no-op.
            val tasks = registry.tasksByFormat.get(format) as MutableMap<Any?, Any?>?
            tasks?.remove(taskId)
        }
    }

    /**
     * Every branch runs synchronously on whichever thread executes this runnable. Exceptions not
     * caught inside a branch propagate out of run().
     */
    override fun run() {
        when (kind) {
            // The event is dropped when the value read into listener is null.
            0 -> {
                val view = first as AdView
                val actionEvent = second as ActionEvent
                val payload = third as EventPayload?
                val listener = view.k
                listener?.onAction(view, actionEvent, payload)
            }
            1 -> {
                AnalyticsClient.d(first as Sdk.SDKError.Reason, second as String, third as LogEntry)
            }
            2 -> {
                val service = first as AppLovinAdServiceImpl
                val listener = second as AppLovinAdLoadListener
                AppLovinAdServiceImpl.f(service, third as AppLovinAd, listener)
            }
            3 -> {
                AppLovinAdServiceImpl.b(first as AppLovinAdServiceImpl, second as AppLovinError, third as AppLovinAdLoadListener)
            }
            4 -> {
                AssetDownloader.a(first as DownloadRequest, second as AssetDownloader, third as AssetDownloadListener)
            }
            5 -> {
                // The data passed to onLoadFinished is read from the fragment when the task runs,
                // not when it is constructed.
                val dataRetainedFragment = third as AsyncTaskLoaderHelper.DataRetainedFragment<*>
                (first as LoaderManager.LoaderCallbacks<Any?>)
                    .onLoadFinished(
                        second as Loader<Any?>, dataRetainedFragment.data
                    )
            }
            // The cache is emptied on this thread before the runnable is posted, so the posted
            // code finds no entries when it runs on the handler's thread.
            6 -> {
                val cache = first as ResultCache
                val handler = second as Handler
                val runnable = third as Runnable
                cache.entries.clear()
                handler.post(runnable)
            }
            7 -> {
                BidMachine.b(first as BidTokenCallback, second as Context, third as AdPlacementConfig)
            }
            8 -> {
                C3.a(first as C3, second as ViewGroup, third as Mo)
            }
            9 -> {
                Ca.a(first as com.inmobi.media.pi, second as Ca, third as String?)
            }
            // Writes the throwable as an "error" event against the open session, stamped with the
            // current thread and the time in whole seconds.
            10 -> {
                val core = first as CrashController
                val throwable = second as Throwable
                // No custom key-value data is attached to the event, because this map is always
                // empty.
                val map = Collections.emptyMap<String, String>()
                val controller = core.sessionController
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val exceptionHandler = controller.uncaughtExceptionHandler
                // Skip while an uncaught exception is being handled
                if (exceptionHandler == null || !exceptionHandler.isHandlingException.get()) {
                    // Integer division truncates the time, so 12,345 ms becomes 12 s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // When no session is open, only a warning is logged and the throwable is not
                    // recorded.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val metadata = EventMetadata(sessionId, timestampSeconds, map)
                        controller.reportingCoordinator.persistEvent(throwable, thread, "error", metadata, false)
                    }
                }
            }
            11 -> {
                `DefaultAdLoader$fetchAdMetadata$1`.b(first as DefaultAdLoader, second as Placement, third as Response<*>)
            }
            // Kind 12 starts emoji metadata loading. A null config is thrown as an exception so
            // that it takes the same failure path as any other error raised while setting up the
            // load.
            12 -> {
                val emojiCompatInitializer = first as EmojiCompatInitializer
                val loaderCallback = second as AnimationUtils2
                val executor = third as ThreadPoolExecutor
                try {
                    val config = CompatUtils.createEmojiConfig(emojiCompatInitializer.appContext)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The cast requires a FontMetadataLoader. Any other loader type throws
                    // ClassCastException, which the catch below turns into onFailed.
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        // The executor is set under the loader's own lock and before load() is
                        // called.
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(EmojiLoaderCallback(loaderCallback, executor))
                } catch (e1: Throwable) {
                    EmojiLoaderCallback(loaderCallback, executor).onFailed(e1)
                    // The executor is shut down only on failure. On success it stays open for the
                    // loader and the callback.
                    executor.shutdown()
                }
            }
            // Kind 13 completes the task with null in the finally block, so anything waiting on
            // the task is released even when handleIntent throws. That exception still propagates
            // out of run().
            13 -> {
                val service = first as EnhancedIntentService
                val intent = second as Intent?
                val taskCompletionSource = third as TaskCompletionSource<Void?>
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            // Kind 14 stores the token and the current app version code in private preferences
            // only after sendPushToken reports success. A false result only logs a warning, and a
            // RemoteException leaves the stored values unchanged.
            14 -> {
                val service2 = first as UserProfileService
                val token = second as String?
                val context = third as Context
                try {
                    if (service2.sendPushToken(token)) {
                        val sharedPreferences = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE)
                        val appVersion = AppUtils.getAppVersionCode(context)
                        val editor = sharedPreferences.edit()
                        editor.putString("registration_id", token)
                        editor.putInt("appVersion", appVersion)
                        // commit() writes to disk synchronously on this thread.
                        editor.commit()
                    } else {
                        Log.w("rx2", "Can't send FCM registration token to server")
                    }
                } catch (e1: RemoteException) {
                }
            }
            // Works the same way as kind 0, but takes the listener from the chat host.
            15 -> {
                val chatHost = first as ChatHost
                val actionEvent = second as ActionEvent
                val payload = third as EventPayload?
                val listener = chatHost.actionListener
                listener?.onAction(chatHost, actionEvent, payload)
            }
            16 -> {
                // See runAndRemoveTask: the task runs, and then its registry entry is removed.
                runAndRemoveTask()
            }
            // A RemoteException from sending is logged with the fragment's tableId and is not
            // rethrown.
            17 -> {
                val fragment = first as GameFragment
                val friendshipService = second as FriendshipService
                val userName = third as String?
                try {
                    // GameFragment.sendChatMessage: the text goes to the table chat, named by tableName.
                    friendshipService.sendMessage(fragment.chatController.tableName, userName)
                } catch (e1: RemoteException) {
                    Log.w("GameFragment", "Can't send chat message to table " + fragment.tableId, e1)
                }
            }
            // Kind 18 picks the toast text from the result code. OK gives the success string with
            // userName, and any other code gives the error string with userName and the server's
            // message.
            18 -> {
                val response = first as IInvitationResponse
                val context = second as Context
                val userName = third as String?
                val result = (response.message as InvitationResponse).result
                AppUtils.makeToast(
                    context,
                    if (result.code == TableResultCode.OK) context.getString(R.string.invite_user_to_table_success, userName)
                    else context.getString(R.string.invite_user_to_table_error, userName, result.message),
                    1
                ).show()
            }
            // Kind 19 sends each purchased item to the payment service, one call at a time, and
            // sorts the replies. For example, with three purchases in states 1, 1 and 2, where the
            // first reply is OK/PROCESSED and the second is ORDER_NOT_FOUND, the code posts one
            // kind 21 task for the second purchase and one kind 22 task carrying a list that holds
            // only the first. The third purchase is never sent.
            19 -> {
                val billingManager = first as GooglePlayBillingSystem
                val purchases = second as List<Purchase>
                val paymentService = third as PaymentService
                val confirmed = ArrayList<Purchase>()
                for (purchase in purchases) {
                    // State 1 is PURCHASED in the Play Billing library. Purchases in any other
                    // state are skipped without a server call.
                    if (purchase.purchaseState != 1) {
                        continue
                    }
                    val parameters = GooglePlayBillingSystem.createPurchaseParameters(purchase)
                    try {
                        // Only the first element of the built parameter list is sent to the
                        // payment service.
                        val parcelable = paymentService.processPayment(0L, "googleplay", parameters.get(0) as IPaymentDataParameters)
                        if (parcelable != null) {
                            val message = parcelable.message
                            val resultCode = (message as CacheInfoMessage).header.status
                            // An OK reply confirms the purchase only when the payment state is
                            // DECLINED or PROCESSED. Any other state leaves the purchase out of
                            // the confirmed list. A null reply, another result code or a
                            // RemoteException also adds nothing.
                            if (resultCode == OrderStatus.OK) {
                                val paymentState = message.type
                                if (paymentState != PaymentStatus.DECLINED && paymentState != PaymentStatus.PROCESSED) {
                                    continue
                                }
                                Objects.toString(purchase.products)
                                Objects.toString(paymentState)
                                confirmed.add(purchase)
                                continue
                            }
                            if (resultCode == OrderStatus.ORDER_NOT_FOUND) {
                                Objects.toString(purchase.products)
                                Objects.toString(purchase)
                                // Each purchase the server does not know about is posted on its
                                // own through the application, not through the handler that
                                // receives the confirmed batch.
                                billingManager.application.post(TwoArgDispatchRunnable(21, billingManager, purchase))
                            }
                        }
                    } catch (e1: RemoteException) {
                    }
                }
                // All confirmed purchases go out in one kind 22 post, and nothing is posted when
                // the list is empty.
                if (!confirmed.isEmpty()) {
                    val runnable = TwoArgDispatchRunnable(22, billingManager, confirmed)
                    billingManager.handler.post(runnable)
                }
            }
            20 -> {
                ImageViewUtils.e(first as com.applovin.impl.sdk.l, second as Bitmap, third as ImageView)
            }
            // Kind 21 runs the availability check on this thread. The result reaches the callback
            // only through MainThreadPoster, as a kind 3 CallbackRunnable, so the callback is
            // never invoked directly here.
            21 -> {
                val context = first as Context
                val name = second as String?
                val resultCallback = third as ValueConsumer
                val key = CompatUtils.toKey(name)
                val available = ContextUtils.isAvailable(context, key)
                MainThreadPoster.post(CallbackRunnable(3, resultCallback, available))
            }
            // Kinds 22 to 25 share one pattern. The state is set (2 before a load, 4 before a
            // show) before the call, so a call that throws still leaves that state in place.
            // Failures are logged and reported to the caller's callback rather than escaping
            // run().
            22 -> {
                val adInstance2 = first as AdInstance
                val context2 = second as Context
                val loadCallback = third as LoadCallback<*>
                try {
                    adInstance2.state = 2
                    adInstance2.load(context2, loadCallback)
                } catch (e2: Throwable) {
                    AdsLogger.logThrowable(e2)
                    loadCallback.onFailure(
                        adInstance2,
                        BidFailure.create("Exception loading InternalAd object", e2)
                    )
                }
            }
            23 -> {
                val internalAdController = first as InternalAdController
                val activity = second as Activity
                // On failure the holder must be an AdShowHolder, because its callback is what
                // receives notifyShowFailed.
                val holder2 = third as ContentHolder
                try {
                    internalAdController.state = 4
                    internalAdController.show(activity, holder2)
                } catch (th3: Throwable) {
                    AdsLogger.logThrowable(th3)
                    val createInternalLoadErrorWithMessage = BidFailure.create("Exception showing InternalAd object", th3)
                    ((holder2 as AdShowHolder).callback as CallbackHolder).notifyShowFailed(createInternalLoadErrorWithMessage)
                }
            }
            // On failure this branch reports only through onLoadFailed(), which takes no
            // arguments.
            24 -> {
                val internalAdRouter = first as ExpirableAd
                val context3 = second as Context
                val rangeChangeHandler = third as RangeChangeHandler
                try {
                    internalAdRouter.state = 2
                    internalAdRouter.load(context3, rangeChangeHandler)
                } catch (th4: Throwable) {
                    AdsLogger.logThrowable(th4)
                    BidFailure.create("Exception loading InternalGAM object", th4)
                    rangeChangeHandler.onLoadFailed()
                }
            }
            25 -> {
                val adInstance = first as Ad
                val activity2 = second as Activity
                // On failure the holder must be a GamShowHolder, because its callback receives the
                // show error.
                val viewHolder = third as ViewHolder
                try {
                    adInstance.state = 4
                    adInstance.show(activity2, viewHolder)
                } catch (th5: Throwable) {
                    AdsLogger.logThrowable(th5)
                    val createInternalLoadErrorWithMessage2 = BidFailure.create("Exception showing InternalGAM object", th5)
                    ((viewHolder as GamShowHolder).callback as CallbackHolder).notifyShowFailed(createInternalLoadErrorWithMessage2)
                }
            }
            26 -> {
                Kj.a(first as Nj, second as ImageView, third as Pair<*, *>)
            }
            27 -> {
                L0.a(first as L0, second as PluginErrorDetails, third as String?)
            }
            28 -> {
                LoadOperationState.b(first as LoadOperationState, second as UnityAds.UnityAdsLoadError, third as String)
            }
            else -> {
                MaxAdViewImpl.l(
                    first as MaxAdViewImpl, second as com.applovin.impl.mediation.ads.a.a,
                    third as com.applovin.impl.i
                )
            }
        }
    }

    /**
     * Fixes kind 5, so run() hands the retained fragment's data to onLoadFinished. The callbacks
     * are cast to BaseAppServiceActivity here, so any other callbacks type fails at construction
     * rather than in run().
     */
    constructor(
        callbacks: LoaderManager.LoaderCallbacks<*>,
        loader: Loader<*>,
        fragment: AsyncTaskLoaderHelper.DataRetainedFragment<*>
    ) {
        kind = 5
        first = callbacks as BaseAppServiceActivity
        second = loader
        third = fragment
    }

    /**
     * Takes the kind last and does not validate it. An unknown value simply falls into the else
     * branch when run() executes.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}

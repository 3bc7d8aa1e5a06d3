/*
 * Adapts one object to many unrelated callback interfaces. It holds a single untyped `value`, and
 * each method casts that `value` to the one type it needs. So the constructor that filled `value`,
 * or a later `onResult`, decides which methods can be called; a method whose cast does not match
 * throws ClassCastException. Ad rendering events are turned into calls on callback bridges. Other
 * methods cover menus, window insets, crash breadcrumbs, buddy list items, account linking, chat
 * smiles and a versioned cache state. The companion object holds shared helpers for logging,
 * building event JSON and posting ad events.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication
import com.calsatix.client.android.app.durak.R
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.Struct
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.renlano.client.android.app.activities.DurakGameFragment
import com.renlano.client.android.fragments.AccountLinkingFragment
import com.renlano.client.android.fragments.BuddiesFragment
import com.renlano.client.android.services.messaging.IMessage
import com.renlano.client.android.services.messaging.IRosterEntry
import com.renlano.client.android.services.payment.IContentBuyResponse
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.analytics.events.SDKEvent
import io.bidmachine.rendering.ad.view.AdView
import java.util.Objects
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import org.json.JSONException
import org.json.JSONObject

/**
 * No state exists apart from `value`, so an instance serves only the interface whose cast matches
 * what it holds.
 */
class ConfigHolder : AdViewListener, ReadyConsumer, MenuModeCallback, ApiRequestCallback, AdClosedListener,
    JsonCallback, BreadcrumbProvider, AnalyticsEventSink, UserItemFactory, WindowInsetsListener,
    ValueObserver, SuccessContinuation<Any?, Any?>, MessageAction, ValueFlow
{
    // This is the target of every method. It is set once by a constructor, except that `onResult`
    // can replace it later.
    public var `value`: Any? = null

    // Leaves `value` null, as `LOGGER_HOLDER` does. Methods that cast to a nullable type, such as
    // `logAnalyticsBreadcrumb`, then do nothing, and the others throw.
    constructor()

    constructor(
        configuration: AdExtension.EventConfiguration?
    )
    {
        // The protobuf default instance, a message with all fields at their defaults, is stored as
        // null so holders treat it as no configuration.
        `value` = if (configuration === AdExtension.EventConfiguration.getDefaultInstance()) {
            null
        } else {
            configuration
        }
    }

    constructor(
        `value`: Any?
    )
    {
        this.`value` = `value`
    }

    // Picks what `value` holds from a selector. 9 gives a counter starting at 0, 12 a store
    // bounded at 25, 18 a timed delegate on the system clock, 21 a state flow that starts
    // uninitialized, 24 a main-thread Handler, and any other number a composite info factory.
    constructor(kind: Int)
    {
        when (kind) {
            9 -> `value` = AtomicInteger(0)
            12 -> `value` = BoundedStore(25)
            18 -> {
                val timeSource: TimeSource = TimeSource.SYSTEM
                val delegate = TimedDelegate(timeSource)
                `value` = delegate
            }
            21 -> {
                val initial: UninitializedState = UninitializedState.INSTANCE
                `value` = StateFlowFactory.create(initial)
            }
            24 -> {
                val mainLooper: Looper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 a public factory makes an asynchronous Handler, whose messages are
                // not held back by synchronization barriers. Older releases reach the hidden
                // three-argument constructor by reflection, passing `true` for its async flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerApi28.createAsync(mainLooper)
                } else {
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        // If the constructor can't be found or called, this falls back to an
                        // ordinary synchronous Handler on the main looper.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is not hidden. Runtime
                        // exceptions and errors are rethrown as they are, and anything else is
                        // wrapped in a RuntimeException.
                        val cause: Throwable? = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                `value` = handler
            }
            else -> {
                var infoFactory: InfoFactory
                // Any failure of the reflective `getInstance` lookup or call falls back to
                // `SHARED_FACTORY`, so construction never fails at this step.
                try {
                    infoFactory = com.explorestack.protobuf.k::class.java.getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory
                } catch (e: Exception) {
                    infoFactory = SHARED_FACTORY
                }
                // The generated factory comes first in the array, ahead of the looked-up or
                // fallback one.
                val factories: Array<InfoFactory> = arrayOf(SimpleInfoFactory.GENERATED, infoFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                `value` = composite
            }
        }
    }

    override fun onViewabilityEvent(
        adView: Any?,
        actionEvent: ActionEvent,
        error: ViewabilityError?
    )
    {
        // Expects `value` to be an `AdCallbackBridge` whose inner callback is an
        // `AdProcessCallback`.
        val callback = `value` as RenderingAdCallback
        // A viewability error is wrapped in an AdError that keeps its message; with no error, null
        // is passed on.
        val adError: AdError? = if (error != null) {
            AdError(108, error.message)
        } else {
            null
        }
        val bridge = callback as AdCallbackBridge
        (bridge.callback as AdProcessCallback).onNetworkViewabilityEvent(actionEvent, adError)
    }

    // The AdView is held weakly. If it has been collected, or the check on it fails, the loaded
    // notice is dropped.
    fun onAdControllerLoaded(adController: AdController)
    {
        val view = (`value` as WeakReference<*>).get() as AdView?
        if (view != null && view.f.d(true)) {
            AdLog.log(view.b, "notifyAdLoaded", false)
            // Delivers the loaded notice on the UI thread, not on the caller's thread.
            UiThread.post(AdLoadedTask(view, 4))
        }
    }

    // Reads the current value of the flow made by selector 21 or stored later; it does not
    // suspend.
    fun getState(): CacheState
    {
        return (`value` as MutableValueFlow).value as CacheState
    }

    // Grades image formats only. Non-images get 0, listed image types that can be decoded get 4,
    // and other image types, or listed ones on too old an SDK, get 1.
    fun supportsFormat(format: androidx.media3.common.Format): Int
    {
        val mimeType: String? = format.m
        if (mimeType != null && MimeTypeUtils.isImage(mimeType)) {
            val sampleMimeType: String = format.m
            val sdkInt: Int = DeviceInfo.SDK_INT
            // The MIME type is matched exactly. Any other string, such as "image/gif", maps to -1
            // and so gets 1.
            val kind: Int = when (sampleMimeType) {
                "image/avif" -> 0
                "image/heic" -> 1
                "image/heif" -> 2
                "image/jpeg" -> 3
                "image/webp" -> 4
                "image/bmp" -> 5
                "image/png" -> 6
                else -> -1
            }
            when (kind) {
                // Worked case: "image/avif" needs API 34, so on API 33 it falls through and gets
                // 1. HEIC and HEIF need API 26, and JPEG, WebP, BMP and PNG get 4 on every SDK.
                0 -> if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                1, 2 -> if (sdkInt >= Build.VERSION_CODES.O) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                3, 4, 5, 6 -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    // Retries with compare-and-set until the flow holds either `newState` or an unchanged state,
    // so updates from several threads race without locks.
    fun updateState(newState: CacheState)
    {
        val stateFlow = `value` as MutableValueFlow
        var current: Any?
        var next: CacheState
        do {
            current = stateFlow.value
            next = current as CacheState
            // an uninitialized or read-error state is always replaced; data only by a newer version; a final state never
            if (next is FinalState) {
                // Inside a do-while, `continue` jumps to the loop condition. With `next` still
                // equal to `current`, the state is swapped for itself, which ends the loop unless
                // another thread changed it first.
                continue
            }
            if (next != UninitializedState.INSTANCE && next !is ReadErrorState) {
                if (next !is DataState) {
                    // Any state other than uninitialized, read error, data or final is treated as
                    // impossible and fails loudly.
                    throw InvalidBranchException(0)
                }
                // Worked case: with data at version 3, a new version 5 replaces it, but a new
                // version 3 or 2 keeps the old state.
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.compareAndSet(current, next))
    }

    // Writes a message in protobuf group encoding.
    fun writeGroup(fieldNumber: Int, message: Any?)
    {
        val output = `value` as CodedOutput
        val groupMessage = message as ProtoMessage
        // Wire type 3 is the start-group tag. The matching end-group tag, wire type 4, must use
        // the same field number, or readers can't find where the group ends.
        output.writeTag(fieldNumber, 3)
        // a group's body is the message's own fields, unframed, between its start and end tags
        output.stream.writeRawBytes(groupMessage.toByteArray())
        output.writeTag(fieldNumber, 4)
    }

    // Returns true only when the toolbar's window callback reports that it handled the item. A
    // missing listener at any level gives false.
    override fun onMenuItemSelected(
        menu: MenuModel?,
        item: MenuItem
    ): Boolean
    {
        val listener: MenuItemClickListener? = (this.`value` as ActionMenuView).itemClickListener
        if (listener != null) {
            val handled: Boolean
            if (false) { // the stand-in toolbar keeps no menu providers
                handled = true
            } else {
                val clickListener: ToolbarItemClickListener? = (listener as ToolbarMenuClickAdapter).itemClickListener
                handled = if (clickListener != null) {
                    ((clickListener as ToolbarListenerAdapter).owner as ToolbarMenuController).windowCallback
                        .onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    // Each call takes exactly one pending chat message, the oldest. It is removed before any
    // checks, so a message that shows nothing is still used up.
    override fun showSmileAnimation()
    {
        val gameFragment = this.`value` as DurakGameFragment
        if (gameFragment.view != null && !gameFragment.pendingChatMessages.isEmpty()) {
            val message: IMessage = gameFragment.pendingChatMessages.removeAt(0) as IMessage
            // System messages are dropped without any animation.
            if (message.status == MessageType.SYSTEM) return
            val from: String = message.from
            var playerId = 0L
            try {
                // The sender id is the text after the first '/'. Worked case: "room/42" gives 42,
                // while "room/" or "room" parse an empty string and keep id 0.
                val separatorIndex: Int = from.indexOf('/')
                // parseLong, not toLong: the package's own Any?.toLong() would shadow String.toLong()
                playerId = java.lang.Long.parseLong(if (separatorIndex != -1 && separatorIndex != from.length - 1) {
                    from.substring(separatorIndex + 1)
                } else {
                    ""
                })
            } catch (ex: NumberFormatException) {
                // a sender without a numeric player id keeps id 0
            }
            var playerView: PlaceView? = null
            // Finds the seat whose user id matches the sender. If there is none, the message was
            // still removed and nothing is shown.
            for (i in 0 until gameFragment.placeViews.size()) {
                val playerViewCandidate: PlaceView =
                    gameFragment.placeViews.valueAt(i) as PlaceView
                if (playerViewCandidate.userId == playerId) {
                    playerView = playerViewCandidate
                    break
                }
            }
            if (playerView == null) {
                return
            }
            val matcher: Matcher =
                DurakGameFragment.PLACEHOLDER_PATTERN.matcher(message.body)
            // A smile placeholder takes priority. Once one is found, the method returns whether or
            // not the smile could be shown, and the stock phrase check below is skipped.
            if (matcher.find()) {
                val id: String = matcher.group(1)
                val smileDescriptor: TextPayload? =
                    ResourceRegistry.SMILES.get(id) as TextPayload?
                if (smileDescriptor != null) {
                    val ctx: Context? = gameFragment.activity
                    if (ctx != null) {
                        // Smiles whose text starts with "_spa_" are played as skeletal animations
                        // in the seat's texture view. Others are shown as drawables named by that
                        // text in the "smiles" resource group.
                        if (smileDescriptor.text.startsWith("_spa_")) {
                            val animator: Animator = playerView.getSmileAnimator()
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            // The still-image view is cleared and hidden so only the animated view
                            // shows.
                            playerView.smileView.setBackgroundDrawable(null)
                            playerView.smileView.visibility = View.INVISIBLE
                            playerView.spineView.visibility = View.VISIBLE
                            val renderer: NamedEntity = playerView.textureHolder
                            // The animation task for this smile id is queued on the texture
                            // application rather than run here.
                            val task = MultiTaskRunnable(renderer, id, false, 12)
                            val application: LibGdxTextureViewApplication = renderer.application
                            synchronized(application.f) {
                                application.f.b(task)
                            }
                            val duration: Long = playerView.spineView.resources
                                .getInteger(R.integer.show_animated_smile_duration).toLong()
                            val handler: Handler = playerView.handler
                            // Removes any pending message 2 before posting a new one, so only the
                            // latest smile's timer is kept and an older timer can't cut a new
                            // smile short.
                            handler.removeMessages(2)
                            handler.sendEmptyMessageDelayed(2, duration)
                            return
                        }
                        // The resource id is looked up by name at run time, so a smile text with
                        // no matching drawable fails inside `getDrawable`.
                        val drawable: Drawable = ctx.getResources()
                            .getDrawable(
                                gameFragment.getBaseApplication().getResourceResolver()
                                    .getResourceId("smiles", smileDescriptor.text)
                            )
                        val animator: Animator = playerView.getSmileAnimator()
                        if (animator.isStarted) {
                            animator.cancel()
                        }
                        // Any running smile is cancelled and stopped before the new drawable is
                        // set, so two smiles never overlap on one seat.
                        playerView.stopSmile()
                        playerView.smileView.setBackgroundDrawable(drawable)
                        playerView.smileView.visibility = View.VISIBLE
                        playerView.getSmileAnimator().start()
                        return
                    }
                }
                return
            }
            // "@common/name" is a stock phrase the messaging service keeps; it shows in the seat's message bubble
            if (gameFragment.getBaseApplication().isShowPlayersMessages()) {
                val matcher2: Matcher =
                    DurakGameFragment.COMMON_RESOURCE_PATTERN.matcher(message.body)
                if (matcher2.find()) {
                    try {
                        // If the table service is missing, or the phrase is unknown and null comes
                        // back, nothing is shown. A RemoteException is swallowed the same way.
                        val service: FriendshipService? = gameFragment.gameTable
                        if (service != null) {
                            val comment: String? =
                                service.getCommonValue(matcher2.group(1))
                            if (comment != null) {
                                playerView.showMessage(comment)
                            }
                        }
                    } catch (e: RemoteException) {
                    }
                }
            }
        }
    }

    // Acts only for a dialog fragment that shows as a dialog and receives a non-null owner. Then
    // the fragment's view becomes the dialog's content.
    override fun setDialogView(contentView: Any?)
    {
        val owner = contentView as LifecycleOwner?
        val dialog = `value` as androidx.fragment.app.DialogFragment
        if (owner != null && dialog.mShowsDialog) {
            val dialogContentView: View = dialog.requireView()
            // A view that already has a parent can't be moved into the dialog, so this fails at
            // once instead of failing later inside the window.
            if (dialogContentView.getParent() != null) {
                throw IllegalStateException(
                    "DialogFragment can not be attached to a container view"
                )
            }
            if (dialog.mDialog != null) {
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                    Objects.toString(dialog.mDialog)
                }
                dialog.mDialog.setContentView(dialogContentView)
            }
        }
    }

    // Each call builds a new item tied to the buddies adapter. A null entry gives an item with no
    // roster entry set.
    override fun createItem(entry: IRosterEntry?): UserItem
    {
        val buddyItem: UserItem = ContactItem(
            null, (this.`value` as BuddiesFragment).buddiesAdapter
        )
        if (entry != null) {
            buddyItem.setRosterEntry(entry)
        }
        return buddyItem
    }

    // Does work only when the insets differ from the last ones stored, so repeated identical
    // dispatches cost nothing.
    override fun onApplyWindowInsets(
        v: View,
        insets: InsetsCompat
    ): InsetsCompat
    {
        val impl: InsetsImpl = insets.impl
        val coordinatorLayout: CoordinatorLayout =
            (this.`value` as CoordinatorLayout)
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets.toWindowInsets())) {
            coordinatorLayout.mLastInsets = insets.toWindowInsets()
            // Worked case: a top inset of 24 turns on the status bar background, and 0 turns it
            // off.
            coordinatorLayout.mDrawStatusBarBackground = insets.getTopInset() > 0
            // Drawing is skipped only when there is neither a status bar background nor a view
            // background, so `onDraw` runs only when something must be painted.
            coordinatorLayout.setWillNotDraw(
                !coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.background == null
            )
            if (!impl.isConsumed()) {
                val childCount: Int = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child: View = coordinatorLayout.getChildAt(i)
                    if (child.getFitsSystemWindows()
                        && child.getLayoutParams() is CoordinatorLayout.LayoutParams && false // the stand-in's children carry no behavior
                        && impl.isConsumed()
                    ) {
                        break
                    }
                }
            }
            // Children are laid out again with the new insets.
            coordinatorLayout.requestLayout()
        }
        // The same insets object is returned, so they are not consumed here.
        return insets
    }

    // Does nothing while no crash handle is held, that is before `onResult` has stored one.
    public override fun logAnalyticsBreadcrumb(params: Bundle, eventName: String)
    {
        val logger = `value` as CrashlyticsHandle?
        if (logger != null) {
            try {
                // Worked case: a bundle {item=x} and the event "purchase" give
                // "$A$:{"name":"purchase","parameters":{"item":"x"}}".
                val description: String = "\$A\$:" + buildEventJson(params, eventName)
                val core: CrashReporter = logger.core
                // The breadcrumb time is milliseconds since the crash reporter started, not
                // wall-clock time.
                val timestamp: Long = System.currentTimeMillis() - core.startTime
                (core.workers.common as SerialExecutor).submit(PostedCallbackRunnable(core, timestamp, description, 0))
            } catch (e: JSONException) {
                // A JSONException, for example from a NaN number value, drops the breadcrumb and
                // logs a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    // These ad callbacks expect `value` to be an `AdCallbackBridge` or, for native loads, a
    // `NativeAdCallbackBridge`.
    override fun onAdPresented(adView: Any?)
    {
        val fullscreenOpened = `value` as RenderingAdCallback
        (fullscreenOpened as AdCallbackBridge).notifyPresented()
    }

    // Both request outcomes are handed straight to the AdRequest held in `value`.
    override fun onRequestFailed(error: AdError?)
    {
        (`value` as AdRequest).processApiRequestFail(error)
    }

    override fun onRequestSuccess(response: AdResponse?)
    {
        (`value` as AdRequest).processApiRequestSuccess(response)
    }

    // Passes the buy response, which may be null, to the callback holder.
    public override fun submit(data: Any?)
    {
        val contentBuyResponse = data as IContentBuyResponse?
        (`value` as TaskCallbackHolder).onBuyResponse(contentBuyResponse)
    }

    // Forwards the mode change only when the menu view has a callback set.
    override fun onMenuModeChange(menu: MenuModel?)
    {
        val menuCallback: MenuModeCallback? = (`value` as ActionMenuView).menuCallback
        menuCallback?.onMenuModeChange(menu)
    }

    // Replaces whatever `value` held with the crash handle, after which `logAnalyticsBreadcrumb`
    // can post breadcrumbs.
    override fun onResult(response: CrashlyticsHandle?)
    {
        `value` = response
    }

    public override fun onAdLoaded(adView: Any?)
    {
        val nativeAdsCarouselImpl = `value` as RenderingAdCallback
        (nativeAdsCarouselImpl as NativeAdCallbackBridge).notifyLoaded(adView as AdView)
    }

    // The render error is mapped to an AdError, with `InternalUnknownError` used when the mapping
    // yields nothing specific.
    public override fun onAdLoadError(adView: Any?, error: RenderError)
    {
        val fullscreenRenderer = `value` as RenderingAdCallback
        val fallback: AdError = AdError.InternalUnknownError
        val convertedError: AdError = ErrorMapper.toAdError(error, fallback)
        (fullscreenRenderer as AdCallbackBridge).notifyError(convertedError)
    }

    // Impressions, clicks, shows and attachments are ignored here.
    public override fun onAdImpression(adView: Any?)
    {
    }

    public override fun onAdClicked(adView: Any?)
    {
    }

    public override fun onAdShown(adView: Any?)
    {
    }

    public override fun onAdExpired(adView: Any?)
    {
        val fullscreenRenderer = `value` as RenderingAdCallback
        (fullscreenRenderer as AdCallbackBridge).notifyExpired()
    }

    // As in `onAdLoadError`, but with `NoFill` as the fallback error.
    public override fun onAdNoFill(adView: Any?, error: RenderError)
    {
        val fullscreenRenderer = `value` as RenderingAdCallback
        val fallback: AdError = AdError.NoFill
        val convertedError: AdError = ErrorMapper.toAdError(error, fallback)
        (fullscreenRenderer as AdCallbackBridge).notifyNoFill(convertedError)
    }

    // Mirrors `onAdControllerLoaded`: a collected view or a failed check drops the notice.
    // Otherwise the error is logged and handed to the UI thread.
    fun onAdFailToLoad(
        adController: AdController,
        error: RenderError
    )
    {
        val view = (`value` as WeakReference<*>).get() as AdView?
        if (view != null && view.f.d(false)) {
            AdLog.log(
                view.b,
                "notifyAdFailToLoad - %s",
                true,
                error
            )
            UiThread.post(AdFailedTask(view, error, 1))
        }
    }

    override fun onAdClosed()
    {
        val fullscreenRenderer = `value` as CloseHandler
        fullscreenRenderer.handleClose()
    }

    // The broken-creative event is turned into parameters and passed to the inner
    // `AdProcessCallback`.
    override fun onBrokenCreative(
        adView: Any?,
        brokenCreativeEvent: BrokenCreativeEvent
    )
    {
        val fullscreenRenderer: RenderingAdCallback = `value` as RenderingAdCallback
        val parameters = ErrorMapper.toEventParams(brokenCreativeEvent)
        ((fullscreenRenderer as AdCallbackBridge).callback as AdProcessCallback).onBrokenCreativeEvent(parameters)
    }

    // Collects the flow held in `value` through a forwarding collector.
    override fun collect(collector: ValueCollector, continuation: SuspendContinuation): Any?
    {
        val result: Any? = (`value` as ValueFlow).collect(ForwardingCollector(collector, 1), continuation)
        // Under the coroutine convention, COROUTINE_SUSPENDED must be returned as it is so the
        // caller waits for resumption. Any other completion is reported as Unit.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    // Runs once app settings are available and always completes with a null result.
    override fun then(data: Any?): Task<Any?>
    {
        val settings = data as AppSettings?
        val holder = `value` as CallbackHost
        // With no settings, cached reports are not sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = holder.controller as CrashController
        val startedController = holder.controller
        // The controller is prepared before reports are sent.
        CrashController.prepare(controller)
        // Cached reports are sent on the worker executor.
        startedController.reportSender.sendReports(null, startedController.executors.worker as SerialExecutor)
        // `trySetResult` marks reports as handled. It does not throw if a result was already set.
        startedController.reportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }

    public override fun onAdViewAttached(adView: Any?)
    {
    }

    // Opens the privacy sheet using a context found from the ad view, which must be an AdView.
    override fun showPrivacySheet(
        adView: Any?,
        privacySheetParams: PrivacySheetParams
    )
    {
        val view: View = adView as AdView
        val dialogContext: Context = DialogContexts.findDialogContext(view.getContext(), view)
        PrivacySheetLauncher.show(dialogContext, privacySheetParams)
    }

    // Reports a null buy response to the holder and always returns false.
    override fun isReady(): Boolean
    {
        val fullscreen = `value` as TaskCallbackHolder
        fullscreen.onBuyResponse(null)
        return false
    }

    // `value` holds the linking item, the fragment and a context, in that order.
    override fun onError(message: String)
    {
        val dialogContext = `value` as ObjectTriple
        (dialogContext.second as AccountLinkingFragment).showToast((dialogContext.third as Context).getString(R.string.account_linking_link_create_error))
    }

    override fun onSuccess(response: JSONObject)
    {
        val dialogContext = `value` as ObjectTriple
        // `optBoolean` gives false when "result" is missing or not a boolean, so only an explicit
        // true links the item.
        if (!response.optBoolean("result")) {
            (dialogContext.second as AccountLinkingFragment).showToast((dialogContext.third as Context).getString(R.string.account_linking_link_create_error))
        } else {
            (dialogContext.second as AccountLinkingFragment).linkItem(
                dialogContext.first as AccountLinkingItem
            )
        }
    }

    companion object
    {
        // Used when the reflective `getInstance` lookup in the selector constructor fails.
        @JvmField
        val SHARED_FACTORY: SimpleInfoFactory = SimpleInfoFactory(1)

        // Built with the empty constructor, so its `value` is null until set elsewhere. Until
        // then, both log helpers do nothing.
        @JvmField
        val LOGGER_HOLDER: ConfigHolder = ConfigHolder()

        // Because of the safe call, `String.format` runs only when a logger is held, so no
        // formatting cost is paid otherwise. `logDebug` and `logInfo` pass messages on in the same
        // way.
        @JvmStatic
        fun logDebug(msg: String, vararg args: Any?)
        {
            val logger = LOGGER_HOLDER.`value` as com.fyber.inneractive.sdk.ignite.k?
            logger?.e(String.format(msg, *args), null)
        }

        @JvmStatic
        fun logInfo(msg: String, vararg args: Any?)
        {
            val logger = LOGGER_HOLDER.`value` as com.fyber.inneractive.sdk.ignite.k?
            logger?.e(String.format(msg, *args), null)
        }

        // Builds the JSON text used for breadcrumbs. It throws JSONException when a value can't be
        // stored.
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(
            params: Bundle,
            eventName: String
        ): String
        {
            val root = JSONObject()
            val paramsJson = JSONObject()
            // Bundle values are copied under the same keys. A null value is not stored, so the key
            // drops out of the JSON.
            for (key in params.keySet()) {
                paramsJson.put(key, params.get(key))
            }
            root.put(NAME, eventName)
            root.put("parameters", paramsJson)
            return root.toString()
        }

        // Posts an ad event only when the configuration lists the action and has a non-empty URL.
        // It returns true once the request call returns without throwing, and false otherwise.
        @JvmStatic
        fun sendAdEvent(
            config: AdExtension.EventConfiguration?,
            action: Int,
            billable: Boolean,
            startTime: Long,
            finishTime: Long,
            adType: AdsType?,
            network: String?,
            price: Double?,
            customParams: Struct?,
            error: AdError?
        ): Boolean
        {
            try {
                if (config != null && config.actionsList.contains(action)) {
                    val url: String? = config.url
                    if (!url.isNullOrEmpty()) {
                        // The outcome is also written to the local ads log, as an error message
                        // when an error is given.
                        if (error == null) {
                            AdsLogger.info(ActionMessage(action, 2))
                        } else {
                            AdsLogger.info(ActionErrorMessage(action, error, 1))
                        }
                        var sdkEventBuilder: SDKEvent.Builder =
                            SDKEvent.newBuilder()
                                .setAction(action)
                                .setBillable(billable)
                                .setContext(config.context)
                                .setStartTime(ProtoUtils.toTimestamp(startTime))
                                .setFinishTime(ProtoUtils.toTimestamp(finishTime))
                        // Optional fields are set only when present, and an empty network string
                        // counts as absent.
                        if (adType != null) {
                            sdkEventBuilder =
                                sdkEventBuilder.setAdType(
                                    StringValue.newBuilder()
                                        .setValue(adType.name).build()
                                )
                        }
                        if (!network.isNullOrEmpty()) {
                            sdkEventBuilder = sdkEventBuilder.setNetwork(
                                StringValue.newBuilder()
                                    .setValue(network).build()
                            )
                        }
                        if (price != null) {
                            sdkEventBuilder = sdkEventBuilder.setPrice(price)
                        }
                        if (customParams != null) {
                            sdkEventBuilder =
                                sdkEventBuilder.setCustomParams(customParams)
                        }
                        if (error != null) {
                            var errorBuilder: io.bidmachine.protobuf.sdk.Error.Builder =
                                io.bidmachine.protobuf.sdk.Error.newBuilder()
                                    .setError(
                                        io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                            .setCode(
                                                error.code
                                            )
                                            .setDescription(
                                                error.message
                                            )
                                            .build()
                                    )
                            // An error's reason is nested one level deep; reasons of the reason
                            // are not included.
                            val reason: AdError? = error.reason
                            if (reason != null) {
                                errorBuilder = errorBuilder.setReason(
                                    io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                        .setCode(reason.code)
                                        .setDescription(reason.message)
                                        .build()
                                )
                            }
                            sdkEventBuilder = sdkEventBuilder.setError(errorBuilder)
                        }
                        ApiRequest.Builder<SDKEvent, Any>()
                            .url(url)
                            .setMethod(HttpMethod.Post)
                            .setDataBinder(ApiRequest.ApiEventDataBinder())
                            .setRequestData(sdkEventBuilder.build())
                            .request()
                        return true
                    }
                }
            } catch (t: Throwable) {
                // Any failure, including one while building the event, is logged and reported as
                // false and never thrown to the caller.
                AdsLogger.logThrowable(t)
            }
            return false
        }

        private const val NAME: String = "name"
    }
}

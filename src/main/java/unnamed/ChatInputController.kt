/*
 * Keeps two untyped slots, primary and secondary, whose types are fixed by the constructor used
 * and recorded in kind; each method casts the slots to what it expects, so a method only works on
 * an instance built by the matching constructor. Uses include building media codecs from two
 * handler-thread suppliers, relaying action-mode, ad and consent callbacks, rebuilding seek bar
 * drawables for tiling, keeping a per-uid metadata table, writing a file with a backup copy beside
 * it, routing track outputs and forwarding message intents. The companion holds a lazily built
 * singleton and one shared messaging connection guarded by lock.
 */
package unnamed

import android.app.FragmentManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.AttributeSet
import android.util.Base64
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.AbsSeekBar
import androidx.cardview.widget.CardView
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog
import com.renlano.client.android.fragments.cashier.BuyContentFragment
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment
import com.renlano.client.android.services.action.IGiftInfo
import io.bidmachine.AdProcessCallback
import io.bidmachine.TrackEventType
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

open class ChatInputController : AdViewListener, ReadyConsumer, ActionModeCallback, CodecFactory, ValueCallback {

    /**
     * Set once by each constructor; isReady, submit and isRendererEnabled branch on it, while the
     * other methods rely on the caller having used the matching constructor.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, cast by each method to the type it needs, for example the base File in the File
     * constructor or the callback thread supplier in the Int constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, which can change after construction: wrapDrawable stores the first tile bitmap
     * here while it is null, and createMetadataTable replaces it with the table name that
     * readEntries, deleteEntries and insertEntry read.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: ChatInputController? = null

        /**
         * Shared by every dispatchMessage call; created on first use under lock and reused
         * afterwards.
         */
        @JvmField
        var serviceConnection: MessagingServiceConnection? = null

        /**
         * Order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index
         * 1 as the progress drawable.
         */
        @JvmField
        val drawableAttrs = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )

        /**
         * Projection for readEntries, whose cursor reads columns 0, 1 and 2 in exactly this order.
         */
        @JvmField
        val columns = arrayOf("name", "length", "last_touch_timestamp")

        /**
         * Guards the creation of serviceConnection so only one connection is ever built.
         */
        @JvmField
        val lock = Any()

        /**
         * Stored as secondary by the RequestLoader constructor, so every such instance shares this
         * one object.
         */
        @JvmField
        val defaultSettings = ConfigHolder(18)

        @JvmField
        val sharedEventOne = TouchEvent()

        /**
         * Recorded through onCacheEvent by every kind 5 instance the (Byte, Int) constructor
         * builds.
         */
        @JvmField
        val sharedEventTwo = InitialEvent()

        /**
         * Returns at once with -1 when useSyncMethod is set. Otherwise the result of sending the
         * intent becomes -1 on InlineExecutor(3).
         */
        @JvmStatic
        fun dispatchMessage(context: Context, intent: Intent, useSyncMethod: Boolean): Task<*> {
            val connection: MessagingServiceConnection
            // The connection is taken under the lock so two callers cannot each create one; the
            // send itself runs outside the lock.
            synchronized(lock) {
                if (serviceConnection == null) {
                    serviceConnection = MessagingServiceConnection(context)
                }
                connection = serviceConnection!!
            }

            if (useSyncMethod) {
                // With binding allowed, the intent goes through WakefulIntentSender with the
                // shared connection; otherwise it is handed straight to the connection.
                if (ServiceStarter.getInstance().isBindingAllowed(context)) {
                    WakefulIntentSender.send(context, connection, intent)
                } else {
                    connection.sendIntent(intent)
                }
                return Tasks.forResult(-1)
            }

            // Once sent, the result is -1 whatever the outcome, as on the synchronous path.
            return connection.sendIntent(intent).continueWith(InlineExecutor(3)) { -1 }
        }

        /**
         * Double-checked locking on the class object: the first check skips locking once instance
         * is set, the second stops two threads that both saw null from building two instances. The
         * singleton comes from the (Byte, Int) constructor with kind 0, so it holds a plain Object
         * as primary and a HashMap as secondary, the layout removeEntry expects.
         */
        @JvmStatic
        fun getInstance(): ChatInputController =
            instance ?: synchronized(ChatInputController::class.java) {
                instance ?: ChatInputController(0.toByte(), 0).also { instance = it }
            }
    }

    /**
     * Generic pair with the caller's kind; input goes into primary and helper into secondary, the
     * opposite slot order to the other generic constructors.
     */
    constructor(method: Int, helper: Any?, input: Any?) {
        kind = method
        secondary = helper
        primary = input
    }

    constructor(helper: Any?, method: Int) {
        kind = method
        primary = helper
    }

    constructor(helper: Any?, input: Any?, unused: Boolean, method: Int) {
        kind = method
        primary = helper
        secondary = input
    }

    /**
     * Kind 27: onConsentResult later marks the click on secondary and always calls its finish.
     */
    constructor(callback: ClickCallback, iabClickCallback: IabClickCallback) {
        kind = 27
        primary = callback
        secondary = iabClickCallback
    }

    /**
     * The marker byte only selects this overload. Kind 5 pairs an EventLog with an EventState and
     * records sharedEventTwo at once; kind 29 pairs a HashMap with an ArrayList for store; any
     * other kind gets a plain lock object and a HashMap, as removeEntry uses.
     */
    constructor(marker: Byte, method: Int) {
        kind = method
        when (method) {
            5 -> {
                primary = EventLog()
                secondary = EventState()
                // Must run after both slots are assigned, because onCacheEvent casts both of them.
                onCacheEvent(sharedEventTwo)
            }
            29 -> {
                secondary = HashMap<Any, Any>()
                primary = ArrayList<Any>()
            }
            else -> {
                primary = Any()
                secondary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Kind 6: the application context is kept instead of the passed one, and showPrivacySheet
     * later starts its dialog-context search from it.
     */
    constructor(context: Context, callback: AdCallback) {
        kind = 6
        primary = callback
        val applicationContext: Context = context.applicationContext
        secondary = applicationContext
    }

    constructor(loader: RequestLoader) {
        kind = 4
        primary = loader
        secondary = defaultSettings
    }

    /**
     * Kind 15: the backup is the same path with .bak appended, so cache/index pairs with
     * cache/index.bak; openOutputStream moves the base file there before writing.
     */
    constructor(file: File) {
        kind = 15
        primary = file
        secondary = File(file.path + ".bak")
    }

    /**
     * Kind 3: handleRawData reads the context from primary and runs its callable and continuation
     * on this InlineExecutor.
     */
    constructor(context: Context) {
        kind = 3
        primary = context
        secondary = InlineExecutor(3)
    }

    /**
     * Kind 14: both suppliers share the size and differ only in their second argument; createCodec
     * and createAdapter give primary's thread to the adapter and secondary's thread to the buffer
     * enqueuer.
     */
    constructor(size: Int) {
        kind = 14
        val callbackThreads = HandlerThreadSupplier(size, 1)
        val queueingThreads = HandlerThreadSupplier(size, 3)
        primary = callbackThreads
        secondary = queueingThreads
    }

    /**
     * Kind 11: the function must also be a ResultHandler, otherwise the cast throws
     * ClassCastException here at construction.
     */
    constructor(function: Function1<*, *>, scope: CallbackScope) {
        kind = 11
        primary = function as ResultHandler
        secondary = scope
    }

    /**
     * Kind 8: for each key in the flag bits, copies that key's EventTime into a new SparseArray of
     * the same size, so later changes to the passed array do not reach this one. A key absent from
     * eventTimes makes the non-null cast throw. Keys arrive in the ascending order
     * SparseBooleanArray keeps, so append stays cheap.
     */
    constructor(flags: FlagSet, eventTimes: SparseArray<*>) {
        kind = 8
        primary = flags
        val flagArray: SparseBooleanArray = flags.bits.flags
        val copy = SparseArray<EventTime>(flagArray.size())
        for (i in 0 until flagArray.size()) {
            val key = flagArray.keyAt(i)
            val eventTime = eventTimes.get(key) as EventTime
            copy.append(key, eventTime)
        }
        secondary = copy
    }

    /**
     * Kind 9: the same per-key copy for MediaEventTime values, with keys read from the
     * MediaFlagSet through keyAt.
     */
    constructor(flags: MediaFlagSet, eventTimes: SparseArray<*>) {
        kind = 9
        primary = flags
        val flagArray: SparseBooleanArray = flags.flags
        val copy = SparseArray<MediaEventTime>(flagArray.size())
        for (i in 0 until flagArray.size()) {
            val key = flags.keyAt(i)
            val eventTime = eventTimes.get(key) as MediaEventTime
            copy.append(key, eventTime)
        }
        secondary = copy
    }

    /**
     * Kind 25: only secondary is set and primary stays null; setContentPadding touches only
     * secondary.
     */
    constructor(cardView: CardView) {
        kind = 25
        secondary = cardView
    }

    /**
     * Needs the kind 14 layout: the new AsyncCodecAdapter runs on primary's thread and feeds input
     * through a BufferEnqueuer on secondary's thread.
     */
    @Throws(IOException::class)
    override fun createCodec(config: CodecConfig): AsyncCodecAdapter {
        val codecInfo = config.codecInfo as CodecInfo
        val codecName = codecInfo.name
        var newMediaCodec: MediaCodec? = null
        var c: AsyncCodecAdapter? = null
        try {
            Trace.beginSection("createCodec:$codecName");
            newMediaCodec = MediaCodec.createByCodecName(codecName);

            val msAsyncMediaCodecAdapter = BufferEnqueuer(newMediaCodec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
            c = AsyncCodecAdapter(newMediaCodec, (primary as HandlerThreadSupplier).get() as HandlerThread, msAsyncMediaCodecAdapter, config.listener)

            Trace.endSection();
            val surface = config.surface
            var createFlags = 0
            // A nonzero create flag is used only when no output surface is given, the codec
            // reports detached-surface support and the platform is at least VANILLA_ICE_CREAM;
            // otherwise 0 is passed.
            if (surface == null && config.codecInfo.detachedSurfaceSupported && PlatformUtil.sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                createFlags = 8
            }
            AsyncCodecAdapter.initialize(c, config.mediaFormat, surface, config.crypto, createFlags)
            return c
        } catch (e: Exception) {
            // Cleanup follows how far construction got: before the adapter exists only the raw
            // MediaCodec is released, afterwards the adapter's own release is used; the original
            // exception is then rethrown.
            if (c == null) {
                newMediaCodec?.release();
            } else {
                c.release();
            }
            throw e;
        }
    }

    /**
     * Same build-and-release pattern as createCodec, but the enqueuer and the create flags depend
     * on the SDK level and on whether the format is video.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: AdapterConfiguration): CodecAdapter {
        val codecName = configuration.codecInfo.name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val format: androidx.media3.common.Format = configuration.format
            val sdkInt = PlatformUtilCompat.sdkInt
            val enqueuer: InputBufferEnqueuer
            val flags: Int
            // And binds tighter than or. On UPSIDE_DOWN_CAKE with an audio format the first test
            // is false and the second true, so the async enqueuer and flag 0 are used; on
            // UPSIDE_DOWN_CAKE with video, or on VANILLA_ICE_CREAM and later, DirectCallback and
            // flag 4 are used.
            if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM && !MimeTypeUtil.isVideo(format.m)) {
                enqueuer = AsyncBufferEnqueuer(codec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = DirectCallback(codec)
                flags = 4
            }
            adapter = CodecAdapter(codec, (primary as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            CodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * The wrapped callback cleans up first; then the delegate's action mode UI is torn down, the
     * app callback gets the old mode, actionMode is cleared and insets are requested again.
     */
    override fun onDestroyActionMode(mode: SupportActionMode?) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as DelegateImpl
        // A queued show runnable is removed so the popup cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window
                .decorView
                .removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before the fade to alpha 0 starts, and the new animator
            // is stored so a later call can cancel it in turn.
            delegate.fadeAnim?.cancel()

            val closeAnim = ViewHelper.animate(delegate.actionModeView)
            closeAnim.alpha(0.0f)
            delegate.fadeAnim = closeAnim
            closeAnim.setListener(FadeOutListener(this, 2))
        }
        (delegate.appCompatCallback as SupportCallback)
            .onSupportActionModeFinished(delegate.actionMode)
        // Cleared only after onSupportActionModeFinished has received the old mode.
        delegate.actionMode = null
        ViewInsets.request(delegate.subDecor)
        delegate.refreshState()
    }

    override fun onCreateActionMode(mode: SupportActionMode?, menu: Menu?): Boolean =
        (primary as ActionModeCallback).onCreateActionMode(mode, menu)

    /**
     * Insets are requested before the wrapped callback updates the menu.
     */
    override fun onPrepareActionMode(mode: SupportActionMode?, menu: Menu?): Boolean {
        ViewInsets.request((secondary as DelegateImpl).subDecor)
        return (primary as ActionModeCallback)
            .onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: SupportActionMode?, item: MenuItem?): Boolean =
        (primary as ActionModeCallback)
            .onActionItemClicked(mode, item)

    /**
     * Needs primary to be an AbsSeekBar. An AnimationDrawable is rebuilt frame by frame, each
     * frame wrapped as a progress layer, keeping the one-shot setting and per-frame durations. The
     * styled attributes are recycled at the end, so nothing may read them afterwards.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val seekBar = primary as AbsSeekBar
        val styled = StyledAttributes.obtain(seekBar.context, attrs, drawableAttrs, defStyleAttr)
        var drawable: Drawable? = styled.getDrawable(0)
        if (drawable != null) {
            if (drawable is AnimationDrawable) {
                val numberOfFrames = drawable.numberOfFrames
                val tiledAnimation = AnimationDrawable()
                tiledAnimation.isOneShot = drawable.isOneShot
                for (i in 0 until numberOfFrames) {
                    val frame = wrapDrawable(drawable.getFrame(i), true)
                    // 10000 is the top of the Drawable level range, so a frame wrapped in a
                    // ClipDrawable shows in full; the non-null assertion holds because
                    // wrapDrawable returns null only for a null input.
                    frame!!.level = 10000
                    tiledAnimation.addFrame(frame, drawable.getDuration(i))
                }
                tiledAnimation.level = 10000
                drawable = tiledAnimation
            }
            seekBar.indeterminateDrawable = drawable
        }
        // A missing attribute leaves the seek bar's current progress drawable untouched.
        val progressDrawable = styled.getDrawable(1)
        if (progressDrawable != null) {
            seekBar.progressDrawable = wrapDrawable(progressDrawable, false)
        }
        styled.recycle()
    }

    /**
     * LayerDrawables are rebuilt with their progress and secondaryProgress layers wrapped as
     * progress, bitmaps become rounded ShapeDrawables painted with a tiling shader, and any other
     * input, null included, is returned as given.
     */
    fun wrapDrawable(drawable: Drawable?, isProgress: Boolean): Drawable? {
        if (drawable is WrappedDrawable) {
            drawable as WrappedDrawableImpl
        } else if (drawable is LayerDrawable) {
            val inLayerDrawable = drawable as LayerDrawable?
            val numberOfLayers = inLayerDrawable!!.numberOfLayers

            // Children are wrapped first because the LayerDrawable constructor takes the finished
            // array; ids, gravity, sizes and insets are then copied index by index so each new
            // layer sits where the old one did.
            val outDrawables = arrayOfNulls<Drawable>(numberOfLayers)

            for (i in 0 until numberOfLayers) {
                val id = inLayerDrawable.getId(i)
                outDrawables[i] =
                    wrapDrawable(
                        inLayerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress)
            }

            val outLayerDrawable = LayerDrawable(outDrawables)

            for (i in 0 until numberOfLayers) {
                outLayerDrawable.setId(i, inLayerDrawable.getId(i))
                outLayerDrawable.setLayerGravity(i, inLayerDrawable.getLayerGravity(i))
                outLayerDrawable.setLayerWidth(i, inLayerDrawable.getLayerWidth(i))
                outLayerDrawable.setLayerHeight(i, inLayerDrawable.getLayerHeight(i))
                outLayerDrawable.setLayerInsetLeft(i, inLayerDrawable.getLayerInsetLeft(i))
                outLayerDrawable.setLayerInsetRight(i, inLayerDrawable.getLayerInsetRight(i))
                outLayerDrawable.setLayerInsetTop(i, inLayerDrawable.getLayerInsetTop(i))
                outLayerDrawable.setLayerInsetBottom(i, inLayerDrawable.getLayerInsetBottom(i))
                outLayerDrawable.setLayerInsetStart(i, inLayerDrawable.getLayerInsetStart(i))
                outLayerDrawable.setLayerInsetEnd(i, inLayerDrawable.getLayerInsetEnd(i))
            }

            return outLayerDrawable
        } else if (drawable is BitmapDrawable) {
            val inBitmapDrawable = drawable as BitmapDrawable?
            val tileBitmap = inBitmapDrawable!!.bitmap
            if (secondary == null) {
                secondary = tileBitmap // Keeps the first tile bitmap
            }
            // Eight values, one x/y radius pair per corner, give every corner a radius of 5
            // pixels.
            val cornerRadius = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
            val shapeDrawable = ShapeDrawable(RoundRectShape(cornerRadius, null, null))
            // REPEAT tiles the bitmap along the bar's length, while CLAMP repeats its edge pixels
            // vertically.
            val bitmapShader =
                BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = inBitmapDrawable.paint.colorFilter
            // A progress layer is clipped from the left, so the visible width follows the level:
            // at level 5000 half the tiled shape shows.
            return if (isProgress) ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) else shapeDrawable
        }

        return drawable
    }

    override fun onActionEvent(ad: Any?, actionEvent: ActionEvent, payload: ActionPayload?) {
        // Each ad callback starts with this cast, which throws for null or for any type other than
        // FullScreenAd.
        ad as FullScreenAd
        val ad3 = primary as AdCallback
        // A payload becomes an AdError with code 108 carrying its message; no payload passes null
        // as the error.
        val error = if (payload != null) AdError(108, payload.message) else null
        val bridge = ad3 as AdProcessBridge
        (bridge.processCallback as AdProcessCallback).onNetworkViewabilityEvent(actionEvent, error)
    }

    override fun onAdShowError(ad: Any?, error: AdLoadError) {
        ad as FullScreenAd
        val ad3 = primary as AdCallback
        val code: AdError = AdError.internalUnknownError
        // internalUnknownError is the code toAdError is given as its default for the conversion.
        val adError = AdErrors.toAdError(error, code)

        (ad3 as AdProcessBridge).onShowFailed(adError)
    }

    override fun onAdClicked(ad: Any?) {
        ad as FullScreenAd
    }

    override fun onAdShown(ad: Any?) {
        ad as FullScreenAd
    }

    /**
     * primary is cast to AdProcessBridge and AdProcessHolder here and in other callbacks, so the
     * callback given to the kind 6 constructor must implement all of these types.
     */
    override fun onAdImpression(ad: Any?) {
        ad as FullScreenAd

        ((primary as AdProcessBridge)
            .processCallback as AdProcessCallback)
            .processImpression()
    }

    override fun onAdClosed(ad: Any?) {
        ad as FullScreenAd
    }

    override fun onBrokenCreative(ad: Any?, event: BrokenCreativeEvent) {
        ad as FullScreenAd

        val ad3 = primary as AdCallback
        val eventMap = AdErrors.toEventMap(event)

        ((ad3 as AdProcessBridge)
            .processCallback as AdProcessCallback)
            .onBrokenCreativeEvent(eventMap)
    }

    override fun onAdExpired(ad: Any?) {
        ad as FullScreenAd

        (primary as AdProcessBridge).onExpired()
    }

    override fun onAdLoaded(ad: Any?) {
        ad as FullScreenAd

        ((primary as AdProcessHolder)
            .processCallback as AdProcessCallback)
            .processLoadSuccess()
    }

    override fun onAdFinished(ad: Any?) {
        val fullScreenAd = ad as FullScreenAd

        val ad3 = primary as AdCallback

        // processFinished is sent only when the ad's load state is marked completed; processClosed
        // follows either way, so a completed ad reports finished and then closed.
        if (fullScreenAd.controller.loadState.completed.get()) {
            ((ad3 as AdProcessHolder).processCallback as AdProcessCallback)
                .processFinished()
        }

        ((ad3 as AdProcessHolder).processCallback as AdProcessCallback)
            .processClosed()
    }

    override fun onNoFill(ad: Any?, error: AdLoadError) {
        ad as FullScreenAd
        val ad3 = primary as AdCallback
        val code: AdError = AdError.noFill
        // noFill is the default code here, unlike internalUnknownError on the show-error path.
        val adError = AdErrors.toAdError(error, code)

        (ad3 as AdProcessBridge).onLoadFailed(adError)
    }

    override fun onTrackingError(o: Any?) {
        // A null argument becomes an error with a fixed message; a non-null argument of another
        // type makes the cast throw. primary must be a List, while secondary may be null.
        val error = o as AdError? ?: AdError.fromMessage("Failed to track URL")
        io.bidmachine.h.a(primary as List<*>, secondary as TrackingParams?, TrackEventType.Error.getActionValue(), error)
    }

    override fun onError(throwable: Throwable) {
    }

    override fun execute(value: Any?) {
        // Kind 11: the value goes to the function the controller was made with (a ResultHandler).
        (primary as Consumer2).accept(value)
    }

    override fun onSuccess(o: Any?) {
    }

    override fun showPrivacySheet(o: Any?, params: PrivacySheetParams) {
        o as FullScreenAd
        // The cast allows secondary to be null, in which case the search starts from null.
        val context: Context = DialogContexts.findDialogContext(secondary as Context?, null)

        PrivacySheetLauncher.show(context, params)
    }

    /**
     * Kind 7 posts a false result and kind 20 clears the pending request and finishes the
     * purchase, both answering false; kind 21 answers true with no side effect, and any other kind
     * dismisses the progress holder and answers true.
     */
    override fun isReady(): Boolean {
        when (kind) {
            7 -> {
                (secondary as RewardedAdManager).postCallback(primary as TaskCallbackHolder, false)
                return false
            }

            20 -> {
                (secondary as BuyContentFragment).pendingRequest = null
                (primary as PurchaseFlow).finish()
                return false
            }

            21 -> {
                return true
            }

            else -> {
                (primary as ProgressHolder)
                    .dismiss(true)
                return true
            }
        }
    }

    override fun submit(o1: Any?) {
        when (kind) {
            7 -> {
                // Only Boolean.TRUE counts as submitted, so null posts false like an explicit
                // false.
                val submitted: Boolean? = o1 as Boolean?
                (secondary as RewardedAdManager)
                    .postCallback(primary as TaskCallbackHolder, java.lang.Boolean.TRUE == submitted)
            }

            20 -> {
                (secondary as BuyContentFragment)
                    .pendingRequest = null
                (primary as PurchaseFlow).finish()
            }

            // Does nothing unless the fragment is active. A gift info is passed as the
            // takenGiftInfo argument of the congratulations dialog shown through primary's
            // FragmentManager; null shows a non-cancelable motivation dialog whose two buttons
            // reach DialogButtonListener with codes 1 and 0.
            21 -> {
                val takenGiftInfo = o1 as IGiftInfo?
                val fragment = secondary as BuyJagMoneyFragment
                if (fragment.isFragmentActive()) {
                    if (takenGiftInfo != null) {
                        val dialog = GiftTakenCongratulationsDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("takenGiftInfo", takenGiftInfo)
                        dialog.arguments = bundle
                        dialog.show(primary as FragmentManager, "gift_taken_congratulations_dialog")
                    } else {
                        val builder = AlertBuilder(fragment.activity, R.style.Theme_Dialog_Alert)
                        builder.setTitle(R.string.gift_info_motivation_dialog_title)
                        builder.cancelable = false
                        builder.setMessage(R.string.gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg)
                        builder.messageGravity = 17
                        builder.setPositiveButton(R.string.btn_ok, DialogButtonListener(fragment, 1))
                        builder.setNegativeButton(R.string.gift_taken_congratulations_dialog_btn_invite, DialogButtonListener(fragment, 0))
                        val alertDialog = builder.create()
                        // Touch-outside cancelling is disabled too, matching the builder's
                        // cancelable = false.
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.show()
                    }
                }
            }

            else -> {
                // A purchase starts only for an active fragment and a positive price; null, zero,
                // a negative price or an inactive fragment dismisses the progress instead, so 0L
                // dismisses.
                val codPrice = o1 as Long?
                val fragment = secondary as BuyJagMoneyFragment
                if (fragment.isFragmentActive() && codPrice != null && codPrice > 0L) {
                    fragment.purchase(codPrice)
                } else {
                    (primary as ProgressHolder).dismiss(true)
                }
            }
        }
    }

    /**
     * Kind 8 reads the FlagSet's bits and every other kind the MediaFlagSet;
     * SparseBooleanArray.get gives false for an index never set.
     */
    fun isRendererEnabled(i: Int) =
        when (kind) {
            8 -> (primary as FlagSet).bits.flags.get(i)
            else -> (primary as MediaFlagSet).flags.get(i)
        }

    /**
     * Kind 29 layout: desc is mapped to ad and removed from the list, so a name moves from the
     * pending list into the map; a name not in the list leaves the list unchanged.
     */
    fun store(ad: Any, desc: String) {
        (secondary as HashMap<String, Any?>)
            .put(desc, ad)
        (primary as ArrayList<*>)
            .remove(desc)
    }

    /**
     * Locks on primary, the plain object of the default branch, so removals on one instance are
     * serialized with other code that synchronizes on it.
     */
    fun removeEntry(key: String?) {
        synchronized(primary!!) {
            (secondary as HashMap<*, *>).remove(key)
        }
    }

    /**
     * The requested padding goes into mShadowBounds and the card's content padding is added per
     * side: with content padding 4 everywhere, a left of 10 gives a shadow padding of 14.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (secondary as CardView).let { cardView ->
            cardView.mShadowBounds.set(left, top, right, bottom)
            val rect: Rect = cardView.mContentPadding
            cardView.setShadowPadding(left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
        }
    }

    /**
     * Needs createMetadataTable first, since the table name comes from secondary. Each row becomes
     * an entry keyed by name, the map is presized from the cursor count, and use closes the cursor
     * even if a read throws; an SQLException is rethrown as DatabaseIOException.
     */
    @Throws(DatabaseIOException::class)
    fun readEntries(): HashMap<String, FileMetadata> {
        try {
            val rawTableName = secondary as String

            return (primary as DatabaseProvider).readableDatabase
                .query(rawTableName, columns, null, null, null, null, null)
                .use { cursor ->
                    HashMap<String, FileMetadata>(cursor.count)
                        .also { map ->
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(0)
                                val length = cursor.getLong(1)
                                val lastTouchTimestamp = cursor.getLong(2)
                                map[name] = FileMetadata(length, lastTouchTimestamp)
                            }
                        }
                }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * The table name is a fixed prefix plus the uid in hex, so uid 255 gives the suffix ff. Unless
     * VersionTable returns 1 for that hex id, the version is written and the table dropped and
     * recreated inside one non-exclusive transaction, so any failure rolls all three steps back.
     */
    @Throws(DatabaseIOException::class)
    fun createMetadataTable(uid: Long) {
        val provider = primary as DatabaseProvider
        try {
            val hexUid = java.lang.Long.toHexString(uid)
            // Assigned before any database access, so the other table methods use this name even
            // if the schema step below fails.
            secondary = "ExoPlayerCacheFileMetadata$hexUid"

            if (VersionTable.getVersion(provider.readableDatabase, 2, hexUid) != 1) {
                val writableDatabase: SQLiteDatabase = provider.writableDatabase

                writableDatabase.apply {
                    beginTransactionNonExclusive()

                    try {
                        VersionTable.setVersion(this, 2, hexUid)
                        // Dropping first replaces an older table of the same name, discarding its
                        // rows, before the three-column layout is created.
                        execSQL("DROP TABLE IF EXISTS ${secondary as String}")
                        execSQL("CREATE TABLE ${secondary as String} " +
                                "(name TEXT PRIMARY KEY NOT NULL," +
                                "length INTEGER NOT NULL," +
                                "last_touch_timestamp INTEGER NOT NULL)")

                        // Without this call endTransaction rolls back everything, including the
                        // version write.
                        setTransactionSuccessful()
                    } finally {
                        endTransaction()
                    }
                }
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    @Throws(DatabaseIOException::class)
    fun deleteEntries(names: Set<*>) {

        (secondary as String).let { rawTableName ->

            try {
                (primary as DatabaseProvider)
                    .writableDatabase.apply {
                        // All deletes share one transaction, so a throwing delete leaves every row
                        // in place; a name with no row simply deletes nothing. Each element must
                        // be a String or the cast throws.
                        beginTransactionNonExclusive()
                        try {
                            for (name in names) {
                                delete(rawTableName, "name = ?", arrayOf(name as String))
                            }
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    }
            } catch (e: SQLException) {
                throw DatabaseIOException(e)
            }
        }
    }

    @Throws(DatabaseIOException::class)
    fun insertEntry(length: Long, lastTouchTimestamp: Long, name: String?) {

        val rawTableName = secondary as String

        try {
            (primary as DatabaseProvider).writableDatabase.apply {
                val values = ContentValues()

                values.put("name", name)
                values.put("length", length)
                values.put("last_touch_timestamp", lastTouchTimestamp)
                // Since name is the primary key, an existing row with the same name is replaced; a
                // failure throws SQLException, which is wrapped as DatabaseIOException.
                replaceOrThrow(rawTableName, null, values)
            }
        } catch (e: SQLException) {
            throw DatabaseIOException(e)
        }
    }

    /**
     * Needs the kind 15 layout. The current base file is kept as the backup before writing, then
     * the stream opens the base file; if that fails, the parent directories are created and the
     * open is tried once more.
     */
    @Throws(IOException::class)
    fun openOutputStream(): SafeFileOutputStream {
        (secondary as File).let { file ->

            val baseFile = primary as File

            // With a backup already present the base is deleted and the backup is kept as the
            // copy; otherwise the base is renamed to the backup, and a failed rename only logs a
            // warning.
            if (baseFile.exists()) {
                if (file.exists()) {
                    baseFile.delete()
                } else {
                    if (!baseFile.renameTo(file)) {
                        MediaLog.warn("AtomicFile", "Couldn't rename file $baseFile to backup file $file")
                    }
                }
            }

            try {
                return SafeFileOutputStream(baseFile)
            } catch (ignore: FileNotFoundException) {

                baseFile
                    .parentFile
                    .let { parentFile: File? ->
                        if (parentFile == null || !parentFile.mkdirs()) {
                            // Thrown when there is no parent or mkdirs returns false; the first
                            // FileNotFoundException is kept as the cause.
                            throw IOException(StringUtil.withPrefix(baseFile, "Couldn't create "), ignore)
                        }
                    }

                try {
                    return SafeFileOutputStream(baseFile)
                } catch (retryError: FileNotFoundException) {
                    throw IOException(StringUtil.withPrefix(baseFile, "Couldn't create "), retryError)
                }
            }
        }
    }

    /**
     * Every event is recorded in the EventLog first; a TouchEvent then updates the EventState
     * directly and a KeyedEvent updates it with its payload, while other events are only logged.
     */
    fun onCacheEvent(event: CacheEvent) {
        val persistentIndexAccessPolicy = secondary as EventState

        (primary as EventLog).record(event)

        if (event is TouchEvent) {
            persistentIndexAccessPolicy.update(event)
        } else if (event is KeyedEvent) {
            persistentIndexAccessPolicy.updateWith(event
                .payload)
        }
    }

    /**
     * Linear search of primary's track types; the first match returns the SampleQueue at the same
     * index in secondary, so both arrays must be parallel. With types [1, 2] and i = 2 the queue
     * at index 1 comes back; an unmatched type logs a warning and gets a new discarding output, so
     * its samples are dropped.
     */
    fun getTrackOutput(i: Int): TrackOutputSink {
        var index = 0

        while (true) {
            if (index >= (primary as IntArray).size) {
                MediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: $i")
                return DiscardingTrackOutput()
            } else if (i == (primary as IntArray)[index]) {
                return (secondary as Array<SampleQueue>)[index]
            } else {
                index++
            }
        }
    }

    /**
     * Same lookup as getTrackOutput, returning ExtractorSampleQueue outputs and an extractor
     * discarding output when no type matches.
     */
    fun getChunkTrackOutput(i: Int): ExtractorTrackOutput {
        var index = 0

        while (true) {
            if (index >= (primary as IntArray).size) {
                MediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: $i")
                return ExtractorDiscardingTrackOutput()
            } else if (i == (primary as IntArray)[index]) {
                return (secondary as Array<ExtractorSampleQueue>)[index]
            } else {
                index++
            }
        }
    }

    override fun onConsentResult(o: Any?) {
        // The result must be a non-null Boolean; true marks the click handled and reports it, and
        // finish runs for both answers.
        val isAllowed = o as Boolean
        val sh = secondary as IabClickCallback

        if (isAllowed) {
            sh.clickHandled()
            (primary as AdProcessBridge).onClicked()
        }
        sh.finish()
    }

    fun onTypefaceLoaded(response: TypefaceResult) {
        val callbackExecutor = secondary as CallbackExecutor
        val callback = primary as DirectCallback
        val typeface: Int = response.resultCode

        // A result code of 0 hands the loaded typeface to the callback; any other code goes to
        // FailureRunnable. Either way the callback runs through the CallbackExecutor.
        if (typeface == 0) {
            val loaded = response.typeface
            callbackExecutor.execute { callback.onTypefaceRetrieved(loaded) }
        } else {
            callbackExecutor.execute(FailureRunnable(callback, typeface))
        }
    }

    /**
     * A base64 payload in the gcm.rawData64 extra is decoded into a rawData byte array extra and
     * the original removed before dispatch. With target SDK 26 or later on O and above and the
     * flag bit clear, the intent goes to dispatchMessage; otherwise an IntentCallable runs on the
     * InlineExecutor and an IntentContinuation, given the same flag, handles its result.
     */
    fun handleRawData(intent: Intent): Task<*> {
        val rawData64 = intent.getStringExtra("gcm.rawData64")

        if (rawData64 != null) {
            intent.putExtra("rawData", Base64.decode(rawData64, Base64.DEFAULT))
            intent.removeExtra("gcm.rawData64")
        }

        val ctx = primary as Context
        val helper = secondary as InlineExecutor
        val targetSdkAtLeast26 =
            PlatformVersion.isAtLeastO() && ctx.applicationInfo.targetSdkVersion >= 26
        val useSyncMethod = (intent.flags and 0x10000000) != 0

        if (targetSdkAtLeast26 && !useSyncMethod) {
            // useSyncMethod is always false on this branch, so dispatchMessage takes its
            // asynchronous path.
            return dispatchMessage(ctx, intent, useSyncMethod)
        } else {
            return Tasks.call(
                helper, IntentCallable(1, ctx, intent))
                .continueWithTask(helper, IntentContinuation(useSyncMethod, ctx, intent))
        }
    }

}

/*
 * Implements several unrelated callback roles behind four untyped fields (handler, callback,
 * state, helper), whose contents depend on which constructor or factory filled them. MRAID ad-view
 * callbacks pass load, render and error results to a failure handler and listener, and turn close,
 * expand, navigation and custom-close changes into dispatched events. Network callbacks resume a
 * coroutine continuation with a value built by a stored lambda. Other methods wrap support action
 * modes and menus for a platform ActionMode.Callback, decode run-length-encoded bitmap segments
 * into positioned frames, serialize an event and its tasks into a protobuf request, load a
 * repository once under a lock, pick weighted candidates while skipping blocked ones, and rebuild
 * ViewPager2 paging accessibility actions. Each method casts the fields to the types it needs, so
 * it works only on an instance whose fields hold those types.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView

import androidx.viewpager2.widget.ViewPager2

import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.RenderingTaskPermission

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Random
import java.util.zip.Inflater

class MraidAdEventHandler : MraidEventHandler, RequestCallback, FrameParser, ActionModeCallback {

    /**
     * Untyped slot whose meaning depends on the role. Examples: a continuation, a failure handler,
     * an ActionMode.Callback, the segment ByteReader, the MraidEvent to serialize, a SuspendLock,
     * the blocked-id map, or the forward page command.
     */
    @JvmField
    var handler: Any? = null

    /**
     * Untyped slot whose meaning depends on the role. Examples: the success lambda, an
     * AdEventListener, the Context for wrappers, the inflate buffer, the event source string, a
     * CompletionSignal, the blocked-group map, or the backward page command.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Untyped slot whose meaning depends on the role. Examples: the error lambda, an
     * EventDispatcher, the list of action-mode wrappers, the DecoderState, the optional event
     * value, the repository entries, or the cache of weighted picks.
     */
    @JvmField
    var state: Any? = null

    /**
     * Untyped slot whose meaning depends on the role. Examples: the RequestContext, an optional
     * web-view error reporter, the menu cache, the lazily made Inflater, the task list, the
     * EntryRepository, the Random, or the ViewPager2.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Leaves all four fields null; getInstance uses this and fills them right after.
     */
    constructor()

    constructor(
        continuation: ContinuationCallback<*>,
        successBuilder: (RequestContext?, Any?) -> Any?,
        errorBuilder: (RequestContext?, NetworkError) -> Any?
    ) {
        // This constructor never sets helper, so onSuccess and onNetworkError pass a null
        // RequestContext to the lambdas unless helper is assigned later.
        this.handler = continuation
        this.callback = successBuilder
        this.state = errorBuilder
    }

    constructor(list: RegularImmutableList<*>?, first: ValueSource?, second: ValueSource?, third: ValueSource?) {
        // A null list becomes the shared empty list; otherwise the list is passed through
        // ImmutableList.copyOf before being stored.
        this.handler = if (list != null) ImmutableList.copyOf(list) else RegularImmutableList.EMPTY
        this.callback = first
        this.state = second
        this.helper = third
    }

    constructor(variant: Int) {
        // Variant 6 prepares the two readers and decoder state used by decodeFrame, whose Inflater
        // is created later on first use. Every other value sets up the maps and Random used by
        // filterUnblocked and pickWeighted.
        when (variant) {
            6 -> {
                this.handler = ByteReader()
                this.callback = ByteReader()
                this.state = DecoderState(1)
            }
            else -> {
                val random = Random()
                // Here state caches picks made by pickWeighted, handler maps blocked ids to expiry
                // times, and callback maps blocked groups to expiry times.
                this.state = HashMap<Any?, Any?>()
                this.helper = random
                this.handler = HashMap<Any?, Any?>()
                this.callback = HashMap<Any?, Any?>()
            }
        }
    }

    companion object {
        @JvmField
        var instance: MraidAdEventHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, mraidTracker: TrackerExecutor): MraidAdEventHandler {
            // The method is synchronized, so concurrent first calls build at most one instance
            // through this path. Later calls return it and ignore their arguments.
            val existing = instance
            if (existing != null) return existing

            // The singleton keeps only the application context, not the context passed in.
            val applicationContext = context.applicationContext
            return MraidAdEventHandler().also { newInstance ->
                newInstance.handler = MraidEventTracker(applicationContext, mraidTracker)
                newInstance.callback = MraidLoadCallback(applicationContext, mraidTracker)
                newInstance.state = MraidStateCallback(applicationContext, mraidTracker)
                newInstance.helper = MraidViewabilityTracker(applicationContext, mraidTracker)
                instance = newInstance
            }
        }

        // Drops every entry whose expiry time is not after currentTime.
        @JvmStatic
        fun <T> removeExpired(currentTime: Long, map: HashMap<T, Long>) {
            // Keys are collected first and removed afterwards, since removing from a HashMap while
            // iterating its entries throws ConcurrentModificationException. Example: with
            // currentTime 1000, an entry expiring at 1000 is dropped and one expiring at 1500
            // stays.
            ArrayList<T>().apply {
                for ((key, value) in map) {
                    if (value <= currentTime) add(key)
                }
            }.forEach(map::remove)
        }
    }

    // ── MraidEventHandler ─────────────────────────────────────────────────────

    override fun onLoaded(mraidAdView: MraidAdView) = Unit

    override fun onLoadError(mraidAdView: MraidAdView, error: IabError) {
        (handler as LoadFailureHandler).onLoadFailed(ErrorInfo(error.message))
    }

    /**
     * The optional listener hears about the error first; the parent is told in every case, with
     * the handler itself as the source.
     */
    override fun onRenderFailed(mraidAdView: MraidAdView, renderError: IabError) {
        val vastNetworkHandler = handler as LoadFailureHandler
        val adRenderError = ErrorInfo(renderError.message)
        vastNetworkHandler.listener?.onError(adRenderError)
        vastNetworkHandler.parent.onAdRenderFailed(vastNetworkHandler, adRenderError)
    }

    override fun onClosed(mraidAdView: MraidAdView) {
        (state as EventDispatcher).dispatch(MraidEvent.OnClose)
    }

    override fun onErrorReported(mraidAdView: MraidAdView, error: IabError) {
        (callback as AdEventListener).onRequestFailure(handler as LoadFailureHandler, ErrorInfo(error.message))
    }

    override fun onNetworkError(networkError: NetworkError) {
        val continuation = handler as ContinuationCallback<Any?>
        // Once the continuation is no longer active the error is dropped and the error lambda is
        // not even invoked, so a continuation is resumed only while active.
        if (!continuation.isActive) return
        continuation.resumeWith(
            Result.success(
                (state as (RequestContext?, NetworkError) -> Any?).invoke(helper as RequestContext?, networkError)
            )
        )
    }

    override fun onSuccess(successData: Any?) {
        val continuation = handler as ContinuationCallback<Any?>
        // Same guard as onNetworkError; the success lambda turns the raw data into the value the
        // waiting coroutine receives.
        if (!continuation.isActive) return
        continuation.resumeWith(
            Result.success(
                (callback as (RequestContext?, Any?) -> Any?).invoke(helper as RequestContext?, successData)
            )
        )
    }

    override fun onUrlRequest(mraidAdView: MraidAdView, url: String) {
        // URL requests and redirects take the same path, each ending up as an OnNavigate event
        // that carries the URL.
        onNavigateRequested(mraidAdView, url)
    }

    override fun onRedirect(mraidAdView: MraidAdView, url: String) {
        onNavigateRequested(mraidAdView, url)
    }

    override fun onUrlOpened(mraidAdView: MraidAdView, url: String) = Unit

    override fun onAdReady(mraidAdView: MraidAdView) = Unit

    override fun onNavigateRequested(mraidAdView: MraidAdView, url: String) {
        (state as EventDispatcher).dispatch(MraidEvent.OnNavigate, url)
    }

    override fun onCustomCloseChanged(mraidAdView: MraidAdView, isCustomClose: Boolean) {
        (state as EventDispatcher).dispatch(MraidEvent.OnUseCustomClose, isCustomClose)
    }

    override fun isCloseAllowed(mraidAdView: MraidAdView): Boolean = true

    override fun canExpand(
        mraidAdView: MraidAdView,
        webView: MraidWebView,
        orientationProperties: MraidOrientationProperties,
        flag: Boolean
    ): Boolean = true

    override fun onPageFinished(mraidAdView: MraidAdView, url: String, view: WebView, isLoaded: Boolean) {
        // The reporter is optional. Loading is reported to the listener whether or not a web view
        // was attached.
        val reporter: ErrorReporter? = helper as WebViewErrorReporter?
        reporter?.attachWebView(view)
        (callback as AdEventListener).onRequestLoaded(handler as LoadFailureHandler)
    }

    override fun onOrientationPropertiesChanged(mraidAdView: MraidAdView, props: MraidOrientationProperties) = Unit

    override fun onExpanded(mraidAdView: MraidAdView) {
        (state as EventDispatcher).dispatch(MraidEvent.OnExpand)
    }

    override fun onPrivacySheetParams(mraidAdView: MraidAdView, params: PrivacySheetParams) = Unit

    // ── Action mode ───────────────────────────────────────────────────────────

    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        // The platform callback sees a platform item wrapping the support item, built with the
        // Context held in callback.
        return (handler as ActionMode.Callback).onActionItemClicked(
            wrapActionMode(mode),
            MenuItemWrapper(callback as Context, item as CompatMenuItem)
        )
    }

    override fun onDestroyActionMode(mode: SupportActionMode) {
        (handler as ActionMode.Callback).onDestroyActionMode(wrapActionMode(mode))
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val actionModeCallback = handler as ActionMode.Callback
        val wrappedMode = wrapActionMode(mode)
        // Menu wrappers are cached in helper by the support menu. Create and prepare for the same
        // menu therefore hand the callback the same wrapper object.
        val mutableMenu: MutableMenu = helper as MutableMenu
        var wrappedMenu = mutableMenu.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(callback as Context, menu as CompatMenu)
            mutableMenu.put(menu, wrappedMenu)
        }
        return actionModeCallback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val actionModeCallback = handler as ActionMode.Callback
        val wrappedMode = wrapActionMode(mode)
        val mutableMenu: MutableMenu = helper as MutableMenu
        var wrappedMenu = mutableMenu.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(callback as Context, menu as CompatMenu)
            mutableMenu.put(menu, wrappedMenu)
        }
        return actionModeCallback.onCreateActionMode(wrappedMode, wrappedMenu)
    }

    fun wrapActionMode(actionModeHandle: SupportActionMode): ActionModeWrapper {
        // Linear search over previously made wrappers, so one support action mode maps to the same
        // wrapper across create, prepare, click and destroy. A new wrapper is appended when none
        // matches.
        val arrayList: ArrayList<ActionModeWrapper?> = state as ArrayList<ActionModeWrapper?>
        val size = arrayList.size
        for (i in 0..<size) {
            val wrapper = arrayList[i]
            if (wrapper != null && wrapper.wrapped == actionModeHandle) {
                return wrapper
            }
        }
        return ActionModeWrapper(callback as Context, actionModeHandle).also { arrayList.add(it) }
    }

    // ── Frame parsing ─────────────────────────────────────────────────────────

    override fun getRequiredVersion(): Int = 2

    override fun reset() = Unit

    /**
     * Forwards the data and its length to the shared legacy parsing path, which uses this parser.
     */
    override fun parse(offset: Int, length: Int, data: ByteArray): ParsedSubtitle =
        LegacyParsing.parseToLegacy(this, data, length)

    // Segment types: 20 palette, 21 bitmap data, 22 presentation size and position, 128 end of frame.
    override fun decodeFrame(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: DecodeOptions,
        consumer: FrameConsumer
    ): Unit {
        val decoderState = this.state as DecoderState
        val byteReader = this.handler as ByteReader
        // The limit is set to offset + length before the position moves to offset, so reads stay
        // inside the given slice.
        byteReader.resetWithData(data, offset + length)
        byteReader.setPosition(offset)
        val inflated = this.callback as ByteReader
        // When the first unread byte is 120, the data goes through StringUtil.inflate with a
        // reused Inflater. The reader switches to the inflated buffer only if that call reports
        // success; otherwise the original bytes are parsed.
        if (byteReader.bytesLeft() > 0 && (byteReader.data[byteReader.position].toInt() and 0xFF) == 120) {
            if ((helper as Inflater?) == null) {
                helper = Inflater()
            }
            if (StringUtil.inflate(byteReader, inflated, helper as Inflater)) {
                byteReader.resetWithData(inflated.data, inflated.limit)
            }
        }
        // All decoder state is cleared so nothing left from an earlier call leaks into frames
        // built from this data.
        decoderState.planeWidth = 0
        val palette = decoderState.palette
        val bitmapData = decoderState.bitmapData as ByteReader
        decoderState.planeHeight = 0
        decoderState.bitmapX = 0
        decoderState.bitmapY = 0
        decoderState.bitmapWidth = 0
        decoderState.bitmapHeight = 0
        bitmapData.resetWithSize(0)
        decoderState.hasPalette = false
        val frames = ArrayList<DecodedFrame>()
        // Each segment starts with a one-byte type and a two-byte length, so fewer than 3 bytes
        // left cannot start one.
        while (byteReader.bytesLeft() >= 3) {
            val limit = byteReader.limit
            val segmentType = byteReader.readUnsignedByte()
            val segmentLength = byteReader.readUnsignedShort()
            val nextPosition = byteReader.position + segmentLength
            var decodedFrame: DecodedFrame? = null
            // A segment whose declared length runs past the limit is dropped, and jumping to the
            // limit ends the loop.
            if (nextPosition > limit) {
                byteReader.setPosition(limit)
            } else {
                if (segmentType != 128) {
                    when (segmentType) {
                        20 -> run {
                            // The body must be a 2-byte header plus 5-byte entries. Example:
                            // length 12 gives 12 % 5 = 2, skips 2 bytes and reads 12 / 5 = 2
                            // entries; a length of 13 ignores the whole segment.
                            if (segmentLength % 5 != 2) return@run
                            byteReader.skipBytes(2)
                            // Indices not listed in this segment end up as 0, meaning zero alpha
                            // and black.
                            Arrays.fill(palette, 0)
                            for (entry in 0 until segmentLength / 5) {
                                val index = byteReader.readUnsignedByte()
                                val luma = byteReader.readUnsignedByte()
                                val chromaRed = byteReader.readUnsignedByte()
                                val chromaBlue = byteReader.readUnsignedByte()
                                val alpha = byteReader.readUnsignedByte()
                                // Entries are converted from luma and chroma to clamped ARGB.
                                // Example: luma 128 with both chroma bytes 128 makes cr and cb 0,
                                // giving red, green and blue 128; with alpha 255 the entry is
                                // 0xFF808080.
                                val y = luma.toDouble()
                                val cr = (chromaRed - 128).toDouble()
                                val cb = (chromaBlue - 128).toDouble()
                                val red = StringUtil.constrain((y + 1.402 * cr).toInt(), 0, 255)
                                val green = StringUtil.constrain((y - (0.34414 * cb) - (0.71414 * cr)).toInt(), 0, 255)
                                palette[index] = (alpha shl 24) or (red shl 16) or (green shl 8) or
                                    StringUtil.constrain((y + 1.772 * cb).toInt(), 0, 255)
                            }
                            decoderState.hasPalette = true
                        }

                        21 -> run {
                            // Three bytes are skipped, then a flags byte whose bit 128 marks the
                            // first fragment of a bitmap.
                            if (segmentLength < 4) return@run
                            byteReader.skipBytes(3)
                            val isFirstFragment = (byteReader.readUnsignedByte() and 128) != 0
                            var remaining = segmentLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) return@run
                                // The 24-bit total length includes the 4 bytes of width and height
                                // read next, so the pixel buffer gets totalLength - 4 bytes.
                                val totalLength = byteReader.readUnsignedInt24()
                                if (totalLength < 4) return@run
                                decoderState.bitmapWidth = byteReader.readUnsignedShort()
                                decoderState.bitmapHeight = byteReader.readUnsignedShort()
                                bitmapData.resetWithSize(totalLength - 4)
                                // On a first fragment, 11 bytes of the body are header: 4 read
                                // above, 3 for the total length, and 4 for the size.
                                remaining = segmentLength - 11
                            }
                            val position = bitmapData.position
                            val dataLimit = bitmapData.limit
                            // Each fragment appends at the buffer position, clamped to the space
                            // left. Example: a first fragment of length 100 with total length 154
                            // makes a 150-byte buffer and copies 89 bytes. A next fragment of
                            // length 65 copies 61 more, filling the buffer exactly.
                            if (position < dataLimit && remaining > 0) {
                                val min = Math.min(remaining, dataLimit - position)
                                byteReader.readBytes(bitmapData.data, position, min)
                                bitmapData.setPosition(position + min)
                            }
                        }

                        22 -> run {
                            // Needs 19 bytes: width 2, height 2, 11 skipped, x 2 and y 2.
                            if (segmentLength < 19) return@run
                            decoderState.planeWidth = byteReader.readUnsignedShort()
                            decoderState.planeHeight = byteReader.readUnsignedShort()
                            byteReader.skipBytes(11)
                            decoderState.bitmapX = byteReader.readUnsignedShort()
                            decoderState.bitmapY = byteReader.readUnsignedShort()
                        }

                        else -> {}
                    }
                } else {
                    // A frame is built only when plane size, bitmap size, a palette and a
                    // completely received bitmap buffer are all present. Otherwise the end segment
                    // just resets the state.
                    if (decoderState.planeWidth != 0 && decoderState.planeHeight != 0 &&
                        decoderState.bitmapWidth != 0 && decoderState.bitmapHeight != 0 &&
                        bitmapData.limit != 0 && bitmapData.position == bitmapData.limit && decoderState.hasPalette
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = decoderState.bitmapWidth * decoderState.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var pixelIndex = 0
                        // Decodes the run-length pixel stream. A nonzero byte is one pixel of that
                        // palette index. A zero byte is followed by a flags byte: 0 writes
                        // nothing, bit 64 selects a 14-bit run length using one more byte, and bit
                        // 128 reads an explicit color index instead of palette[0].
                        while (pixelIndex < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            if (colorIndex != 0) {
                                pixels[pixelIndex] = palette[colorIndex]
                                pixelIndex++
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                if (switchBits != 0) {
                                    // Example: bytes 0, 0x83, 7 give run length 0x83 and 63 = 3
                                    // with color palette[7]. Bytes 0, 0x45, 0x10 give (5 shl 8) or
                                    // 16 = 1296 pixels of palette[0].
                                    val runLength = if ((switchBits and 64) == 0) {
                                        switchBits and 63
                                    } else {
                                        ((switchBits and 63) shl 8) or bitmapData.readUnsignedByte()
                                    }
                                    val color = if ((switchBits and 128) == 0) {
                                        palette[0]
                                    } else {
                                        palette[bitmapData.readUnsignedByte()]
                                    }
                                    val runEnd = runLength + pixelIndex
                                    Arrays.fill(pixels, pixelIndex, runEnd, color)
                                    pixelIndex = runEnd
                                }
                            }
                        }
                        val bitmap = Bitmap.createBitmap(
                            pixels,
                            decoderState.bitmapWidth,
                            decoderState.bitmapHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // Position and size are stored as fractions of the plane. Example: bitmapX
                        // 480 on a plane 1920 wide gives a left of 0.25, and a bitmap 960 wide
                        // gives a width of 0.5.
                        val left = decoderState.bitmapX.toFloat()
                        val planeWidth = decoderState.planeWidth.toFloat()
                        val top = decoderState.bitmapY.toFloat()
                        val planeHeight = decoderState.planeHeight.toFloat()
                        val bitmapWidth = decoderState.bitmapWidth / planeWidth
                        val bitmapHeight = decoderState.bitmapHeight / planeHeight
                        decodedFrame = DecodedFrame(
                            null, null, null, bitmap, top / planeHeight, 0, 0, left / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, bitmapWidth, bitmapHeight, false, -16777216,
                            Int.MIN_VALUE, 0.0f
                        )
                    }
                    // The state is reset after every end segment, whether or not a frame was
                    // built, so each frame must bring its own palette, size and bitmap.
                    decoderState.planeWidth = 0
                    decoderState.planeHeight = 0
                    decoderState.bitmapX = 0
                    decoderState.bitmapY = 0
                    decoderState.bitmapWidth = 0
                    decoderState.bitmapHeight = 0
                    bitmapData.resetWithSize(0)
                    decoderState.hasPalette = false
                }
                // Jumping to the segment end skips any body bytes a case did not read, including
                // segments ignored for bad lengths.
                byteReader.setPosition(nextPosition)
            }
            if (decodedFrame != null) {
                frames.add(decodedFrame)
            }
        }
        // The consumer is called once per call with every frame found, even when the list is
        // empty.
        consumer.accept(PageRecord(frames, -9223372036854775807L, -9223372036854775807L))
    }

    // ── Rendering request ─────────────────────────────────────────────────────

    fun serializeRequest(): ByteArray {
        val builder = RenderingTaskPermission.Request.newBuilder()
        val event = this.handler as MraidEvent
        // Event names are chosen by the enum ordinal, so reordering MraidEvent constants changes
        // which name is sent. Ordinals above 20 throw UnexpectedValueException.
        val eventName = when (event.ordinal) {
            0 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION
            1 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_BILLABLE_IMPRESSION
            2 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK
            3 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK_RESOLVED
            4 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE
            5 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE
            6 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE
            7 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME
            8 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP
            9 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE
            10 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_START
            11 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE
            12 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT
            13 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE
            14 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE
            15 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS
            16 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE
            17 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED
            18 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE
            19 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND
            20 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE
            else -> throw UnexpectedValueException(0)
        }
        // The event source string is read from callback and must be non-null here.
        val requestBuilder = builder.setEventName(eventName).setEventSource(callback as String)
        // tasks
        val tasks = helper as List<EventTaskParams>
        val tasksList = ArrayList<Rendering.Phase.Event.Task>(tasks.size)

        for (eventTaskParams in tasks) {
            // Task names are mapped by the ordinal of each task's type in the same way; an ordinal
            // above 21 throws.
            val taskName = when (eventTaskParams.type.ordinal) {
                0 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                1 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                2 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                3 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                4 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                5 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                6 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                7 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                8 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                9 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                10 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                11 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                12 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                13 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                14 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                15 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                16 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                17 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                18 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                19 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                20 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                21 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                else -> throw UnexpectedValueException(0)
            }

            val taskBuilder = Rendering.Phase.Event.Task.newBuilder()
                .setName(taskName)
                .setTarget(eventTaskParams.target)
                .addAllStateGroups(eventTaskParams.stateGroups)

            // A null task value leaves the field unset; any other value is sent as its toString().
            eventTaskParams.value?.let { taskBuilder.setValue(it.toString()) }
            tasksList.add(taskBuilder.build())
        }

        // The optional event value comes from state, and the request is wrapped in a
        // RenderingTaskPermission before being serialized to bytes.
        requestBuilder.addAllEventTasks(tasksList)
        // value
        val valueString = state as String?
        valueString?.let { requestBuilder.setEventValue(it) }
        // Build top message
        return RenderingTaskPermission.newBuilder()
            .setRequest(requestBuilder)
            .build()
            .toByteArray()
    }

    // ── Loading ───────────────────────────────────────────────────────────────

    // Runs refresh() at most once; the lock keeps concurrent callers from refreshing twice.
    suspend fun ensureLoaded() {
        // Fast path without the lock once loading has completed.
        if ((callback as CompletionSignal).isDone()) return
        val lock = handler as SuspendLock
        lock.lock()
        try {
            // The check is repeated under the lock because another caller may have finished
            // loading while this one waited. The signal completes only after refresh returns, so
            // if refresh throws, a later caller tries again.
            if (!(callback as CompletionSignal).isDone()) {
                refresh()
                (callback as CompletionSignal).complete(Unit)
            }
        } finally {
            // Unlocking in finally keeps a failed refresh from leaving the lock held.
            lock.unlock(null)
        }
    }

    suspend fun refresh() {
        val repository = helper as EntryRepository
        // A non-empty entry list is fetched through a block run on the repository's dispatcher; a
        // null or empty list uses the plain fetch. Both results are submitted to the repository's
        // results.
        val entries = state as List<*>?
        val result: FetchResult = if (entries != null && !entries.isEmpty()) {
            repository.dispatcher().runBlock(RepositoryFetchBlock(repository, this, null)) as FetchResult
        } else {
            EntryRepository.fetch(repository, false) as FetchResult
        }
        (helper as EntryRepository).results.submit(result)
    }

    // ── Candidate selection ───────────────────────────────────────────────────

    fun filterUnblocked(list: List<*>): ArrayList<Candidate> {
        // Expiry times are compared against elapsedRealtime, which keeps counting through
        // wall-clock changes.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val blockedIds = handler as HashMap<Any?, Long>
        removeExpired(elapsedRealtime, blockedIds)
        val blockedGroups = callback as HashMap<Any?, Long>
        removeExpired(elapsedRealtime, blockedGroups)
        val result = ArrayList<Candidate>()
        for (i in 0 until list.size) {
            val candidate = list[i] as Candidate
            // A candidate is kept only if neither its id nor its group is still blocked; the input
            // order is preserved.
            if (!blockedIds.containsKey(candidate.id) && !blockedGroups.containsKey(candidate.group)) {
                result.add(candidate)
            }
        }
        return result
    }

    // Among the leading candidates of the first group, picks one at random by weight and remembers the choice.
    fun pickWeighted(candidates: List<*>): Candidate? {
        val virtualHostMirrors = state as HashMap<Any?, Any?>
        val filtered = filterUnblocked(candidates)
        // With zero or one unblocked candidate there is nothing to weigh: the single candidate, or
        // null, is returned.
        if (filtered.size < 2) return ListUtils.firstOrDefault(filtered, null) as Candidate?

        Collections.sort(filtered, MultiComparator(4))
        // The cache key is built from (id, weight) pairs of the leading run of candidates sharing
        // the first candidate's group. Equal lists of equal pairs find the same cached pick.
        val durationMs = ArrayList<Any?>()
        var i = 0
        val firstGroup = filtered[0].group
        var index = 0
        while (index < filtered.size) {
            val newc = filtered[index]
            if (firstGroup == newc.group) {
                durationMs.add(Pair(newc.id, newc.weight))
                index++
                continue
            }
            // When the first group has only one member and another group follows, that member is
            // returned without weighing or caching.
            if (durationMs.size == 1) {
                return filtered[0]
            }
            break
        }
        // A cached pick for the same key is returned as is, so identical candidate sets keep
        // getting the same choice.
        val result = virtualHostMirrors[durationMs] as Candidate?
        if (result == null) {
            val subset = filtered.subList(0, durationMs.size)
            var totalWeight = 0
            for (j in 0 until subset.size) {
                totalWeight += subset[j].weight
            }
            // Random.nextInt throws when the total weight is not positive. Example: weights 3 and
            // 1 give a total of 4; rolls 0 to 2 pick the first candidate and roll 3 picks the
            // second.
            val roll = (helper as Random).nextInt(totalWeight)
            var cumulative = 0
            var picked: Candidate
            while (true) {
                // If the cumulative weights never exceed the roll, the last candidate of the group
                // is used.
                if (i >= subset.size) {
                    picked = ListUtils.lastItem(subset) as Candidate
                    break
                }
                picked = subset[i]
                cumulative += picked.weight
                if (roll < cumulative) {
                    break
                }
                i++
            }
            virtualHostMirrors[durationMs] = picked
            return picked
        }
        return result
    }

    // ── Accessibility ─────────────────────────────────────────────────────────

    fun updateAccessibilityActions() {
        // The backward command comes from callback and the forward command from handler; both are
        // attached to the page actions added below.
        val backwardCommand = callback as AdLoadCallback
        val forwardCommand = handler as VastPresenter
        val viewPager2 = helper as ViewPager2
        var backwardAction = android.R.id.accessibilityActionPageLeft
        // All four paging actions are removed first, so only those valid for the current page and
        // orientation are added back.
        ViewTags.removeAction(android.R.id.accessibilityActionPageLeft, viewPager2)
        ViewTags.notifyStateChanged(0, viewPager2)
        ViewTags.removeAction(android.R.id.accessibilityActionPageRight, viewPager2)
        ViewTags.notifyStateChanged(0, viewPager2)
        ViewTags.removeAction(android.R.id.accessibilityActionPageUp, viewPager2)
        ViewTags.notifyStateChanged(0, viewPager2)
        ViewTags.removeAction(android.R.id.accessibilityActionPageDown, viewPager2)
        ViewTags.notifyStateChanged(0, viewPager2)
        val adapter = viewPager2.mRecyclerView.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            if (itemCount != 0 && viewPager2.mUserInputEnabled) {
                // Orientation 0 is horizontal. In a right-to-left layout, forward maps to
                // page-left and backward to page-right.
                if (viewPager2.orientation == 0) {
                    val isRtl = viewPager2.getLayoutDirection() == 1
                    val forwardAction = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        backwardAction = android.R.id.accessibilityActionPageRight
                    }
                    // Forward is offered only before the last page and backward only after the
                    // first. Example: 3 items at page 0 in a left-to-right layout get only
                    // page-right.
                    if (viewPager2.mCurrentItem < itemCount - 1) {
                        ViewTags.replaceAction(
                            viewPager2,
                            AccessibilityActionInfo(null, forwardAction, null, null),
                            forwardCommand
                        )
                    }
                    if (viewPager2.mCurrentItem > 0) {
                        ViewTags.replaceAction(
                            viewPager2,
                            AccessibilityActionInfo(null, backwardAction, null, null),
                            backwardCommand
                        )
                        return
                    }
                } else {
                    // Vertical pagers use page-down for forward and page-up for backward, with the
                    // same bounds.
                    if (viewPager2.mCurrentItem < itemCount - 1) {
                        ViewTags.replaceAction(
                            viewPager2,
                            AccessibilityActionInfo(null, android.R.id.accessibilityActionPageDown, null, null),
                            forwardCommand
                        )
                    }
                    if (viewPager2.mCurrentItem > 0) {
                        ViewTags.replaceAction(
                            viewPager2,
                            AccessibilityActionInfo(null, android.R.id.accessibilityActionPageUp, null, null),
                            backwardCommand
                        )
                    }
                }
            }
        }
    }
}

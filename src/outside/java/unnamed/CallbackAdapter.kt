/*
 * Implements many unrelated callback and helper interfaces in one class, where the constructor
 * sets `kind` and stores one object in `target` that the methods later cast and use. Which methods
 * apply depends on how the instance was built. The deque form (the `Int` constructor with an
 * unlisted value) feeds `insert`. The SharedPreferences form checks a marker file when it is built
 * and may clear itself through `clearPreferences`. The remaining methods forward events to
 * `target`, post runnables to UI executors, or return fixed values for a single-segment index.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.explorestack.protobuf.ByteString
import com.google.protobuf.micro.MessageMicro
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.vast.activity.VastActivity
import io.bidmachine.iab.vast.activity.VastView
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.EnumMap
import java.util.HashMap

/**
 * Every interface method reads `target` with an unchecked cast, so calling a method that does not
 * match how the instance was built throws ClassCastException.
 */
class CallbackAdapter : ByteSequence, MenuModeCallback, FileChannelOpener, LoadCallback<Any?>, TaskFactory,
    PlaceholderListener, ClosableView, CloseListener, PanelCallback, CodeEncoder, ResultCallback,
    ResponseHandler, AdLoadListener, SegmentIndex, BrokenCreativeListener, PrivacySheetListener,
    CloseButtonListener, RenderListener {
    // selects which of the roles below this instance plays
    val kind: Int
    /**
     * Its type depends on the constructor used: a deque, preferences, a list, a controller, a
     * view, a task and so on. It stays null only for the `Int` constructor given 22.
     */
    var target: Any? = null

    constructor(o: Any?, i: Int) {
        kind = i
        target = o
    }

    constructor(config: TrackerConfig) {
        kind = 27
        target = config
    }

    /**
     * On SDK 35 and up the view is wrapped in NativeScrollFeedback; older versions get
     * SimpleScrollFeedback without the view.
     */
    constructor(view: NestedScrollView) {
        kind = 4
        target = if (Build.VERSION.SDK_INT >= 35) {
            NativeScrollFeedback(view)
        } else {
            SimpleScrollFeedback(1)
        }
    }

    constructor(c: View) {
        kind = 7
        target = if (Build.VERSION.SDK_INT >= 30) {
            val helper = InsetsAnimationHelper(c)
            helper.view = c
            helper
        } else {
            LegacyInsetsHelper(c)
        }
    }

    /**
     * The marker file sits in the no-backup directory. When it is missing and can be created,
     * existing preference entries are wiped, so entries are kept only while the marker also
     * exists. If creating the marker throws IOException, the exception is swallowed and the
     * preferences are left untouched.
     */
    constructor(context: Context) {
        kind = 9
        val sharedPreferences = context.getSharedPreferences(
                "com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = sharedPreferences
        val legacyPrefs = File(ContextDirs.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
        if (!legacyPrefs.exists()) {
            try {
                if (legacyPrefs.createNewFile()) {
                    // This locks on the same monitor as the @Synchronized `clearPreferences`, so
                    // the emptiness check does not interleave with a clear.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.message
                }
            }
        }
    }

    constructor(c: ArrayList<*>, i: Int) {
        kind = i
        // Kind 21 keeps the caller's mutable list. Any other kind stores an unmodifiable view,
        // which still reflects later changes the caller makes to `c`.
        target = when (i) {
            21 -> c
            else -> Collections.unmodifiableList(c)
        }
    }

    constructor(window: Window, view: View) {
        kind = 23
        // Builds a nested kind-7 adapter from the view. The controller picked here by SDK level
        // (35, 30, 26, else base) receives that adapter.
        val adapter = CallbackAdapter(view)
        val sdk = Build.VERSION.SDK_INT
        target = if (sdk >= 35) {
            ControllerImpl35(window, adapter)
        } else if (sdk >= 30) {
            ControllerImpl30(window, adapter)
        } else if (sdk >= 26) {
            ControllerImpl26(window, adapter)
        } else {
            ControllerImplBase(window, adapter)
        }
    }

    /**
     * For 10, 16 and 22 the target is set as shown. Every other value gets an empty ArrayDeque of
     * ByteString, which is the only target `insert` accepts.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            10 -> target = FactoryHolder(22)
            16 -> target = EanEncoder(0)
            22 -> {}
            else -> target = ArrayDeque<ByteString>()
        }
    }

    // Pushes a piece onto the stack, merging smaller neighbours so the resulting rope stays balanced
    fun insert(string: ByteString) {
        // A balanced piece is placed directly on the stack, possibly merged with pieces below it.
        // Otherwise the piece must be a `w4`, and its `c` and `d` parts are inserted recursively.
        if (string.isBalanced()) {
            val size = string.size()
            var depth = Arrays.binarySearch(com.explorestack.protobuf.w4.g, size)
            // This turns a miss into the index just below the insertion point. For example, a
            // result of -4 (insertion point 3) becomes -3 and then 2, the last index whose table
            // entry is below `size`.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val nextMinLength = com.explorestack.protobuf.w4.c(depth + 1)
            @Suppress("UNCHECKED_CAST")
            val stack = target as ArrayDeque<ByteString>
            // Merging happens only when the top piece is shorter than the `w4.c` value one step
            // above `depth`. Otherwise the piece is simply pushed.
            if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
                val minLength = com.explorestack.protobuf.w4.c(depth)
                var newTree: ByteString = stack.pop()
                // Consecutive top pieces shorter than the threshold for `depth` are popped and
                // joined with each popped piece on the left, keeping stack order left to right.
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    val left = stack.pop()
                    newTree = com.explorestack.protobuf.w4(left, newTree)
                }
                var rope = com.explorestack.protobuf.w4(newTree, string)
                // After adding the new piece, the code keeps absorbing the piece below while it is
                // shorter than the threshold one step above the combined length's index, then
                // pushes the result once.
                while (!stack.isEmpty()) {
                    var ropeDepth = Arrays.binarySearch(com.explorestack.protobuf.w4.g, rope.b)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val threshold = com.explorestack.protobuf.w4.c(ropeDepth)
                    if (stack.peek().size() >= threshold) {
                        break
                    }
                    val left = stack.pop()
                    rope = com.explorestack.protobuf.w4(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(string)
            return
        }
        // Any unbalanced piece that is not a `w4` is rejected with IllegalArgumentException.
        if (string !is com.explorestack.protobuf.w4) {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found "
                    + string.javaClass.toString())
        }
        // `c` goes in before `d`, so `c`'s pieces end up lower in the stack.
        insert(string.c)
        insert(string.d)
    }

    fun applyInsetTypes(types: Int) {
        (target as ControllerImpl).applyTypes(types)
    }

    /**
     * Nothing happens when the activity's listener is null. Otherwise its callbacks, if any, are
     * posted to the UI thread, while `processFinished` runs on the calling thread.
     */
    fun onRequestFinished(request: VastRequestInfo) {
        val activity = target as VastActivity
        val listener = activity.f
        if (listener != null) {
            val callbacks = listener.callbacks
            if (callbacks != null) {
                Threads.runOnUiThread(CallbackRunnable(callbacks, 1))
            }
            ((listener.adapter as AdAdapter).callback as AdProcessCallback).processFinished()
        }
    }

    override fun onClosed() {
        // Kind 28 detaches `b` and, if present, hands the image to a ViewRunnable on the main
        // executor. Every other kind does the same work as `onPlaceholderClosed`.
        when (kind) {
            28 -> {
                val view = target as io.bidmachine.rendering.internal.view.d
                ViewUtils.removeFromParent(view.b)
                val image: ImageView? = view.c
                if (image != null) {
                    MainExecutor.execute(ViewRunnable(1, image))
                }
            }
            else -> {
                val view = target as io.bidmachine.rendering.internal.view.f
                ControllerImpl.logEvent(view.b, "notifyPlaceholderClosed", false)
                UiExecutor.post(CloseRunnable(view, 1))
            }
        }
    }

    override fun onOpened() {}

    override fun byteAt(i: Int): Byte = (target as ByteString).byteAt(i)

    override fun onPaused() {}

    override fun onPlaceholderClosed() {
        val view = target as io.bidmachine.rendering.internal.view.f
        ControllerImpl.logEvent(view.b, "notifyPlaceholderClosed", false)
        UiExecutor.post(CloseRunnable(view, 1))
    }

    override fun onPlaceholderShown() {
        // The ViewRunnable is queued before `b` and `c` are detached on the current thread.
        val placeholder = (target as io.bidmachine.rendering.internal.view.f).d
        MainExecutor.execute(ViewRunnable(1, placeholder))
        ViewUtils.removeFromParent(placeholder.b)
        ViewUtils.removeFromParent(placeholder.c)
    }

    override fun onPlaceholderAction() {
        (target as io.bidmachine.rendering.internal.view.f).d.a()
    }

    override fun onResumed() {}

    /**
     * These index methods describe exactly one segment: number 0, count 1, spanning the whole
     * period, with `target` as its URI. Every time therefore maps to segment 0.
     */
    override fun getTimeUs(l: Long): Long = 0L

    override fun getFirstSegmentNum(): Long = 0L

    override fun getSegmentUrl(segmentNum: Long): SegmentUri = target as SegmentUri

    override fun isExplicit(): Boolean = true

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUs: Long): Long = 1L

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        // A statSize of -1 means the descriptor is not a regular file. The descriptor is closed
        // before throwing. On success the auto-close stream owns it, so closing the channel closes
        // the descriptor.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>): BarcodeMatrix {
        // Only format 15 is accepted. The contents get one leading zero, for example "12345678901"
        // becomes "012345678901", and are passed on with format 8.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormats.nameOf(format))
        }
        return (target as EanEncoder).encode("0$contents", 8, hints)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val host = target as ActionBarHost
        val callback = host.windowCallback
        // If the toolbar menu is showing, only a panel-closed event is sent. Otherwise
        // `onMenuOpened` fires only when `onPreparePanel` returns true.
        if (host.decor.toolbar.isMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Works under the cache map's lock. For a non-null, OK response the rounds are converted and
     * stored on the entry for the task key. If no entry exists, the list is discarded. It always
     * returns null.
     */
    override fun onResponse(message: MessageMicro?): Any? {
        val response = message as RoundsResponse?
        synchronized(((target as CompositeTask).store as CacheHolder).map as HashMap<*, *>) {
            if (response != null && ResultCodes.isOk(response.result)) {
                val list = ArrayList<ICompositeTournamentRoundInfo>()
                @Suppress("UNCHECKED_CAST")
                for (round in response.rounds as List<RoundInfo>) {
                    list.add(ICompositeTournamentRoundInfo(round))
                }
                val task = target as CompositeTask
                @Suppress("UNCHECKED_CAST")
                val entries = (task.store as CacheHolder).map as HashMap<String, CompositeRoundsEntry?>
                val entry = entries[task.key as String]
                if (entry != null) {
                    entry.rounds = list
                }
            }
        }
        return null
    }

    override fun onAdLoaded() {
        // Kind 2 caches a LoadedAd and other kinds a LoadedVideoAd, keyed by the request key. A
        // later load for the same key replaces the earlier ad.
        when (kind) {
            2 -> {
                val task = target as AdLoadTask
                @Suppress("UNCHECKED_CAST")
                ((task.cache as AdCache).ads as ConcurrentHashMap<Any?, Any?>)
                    .put((task.request as AdRequest).key, task.ad as LoadedAd)
            }
            else -> {
                val task = target as AdLoadTask
                @Suppress("UNCHECKED_CAST")
                ((task.cache as AdCache).ads as ConcurrentHashMap<Any?, Any?>)
                    .put((task.request as AdRequest).key, task.ad as LoadedVideoAd)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        // Kind 24 passes the String straight to the handler on the calling thread. Other kinds
        // post the Uri to the UI executor.
        when (kind) {
            24 -> {
                val result = o as String
                (target as StringResultHandler).onResult(result)
            }
            else -> {
                val uri = o as Uri
                val handler = target as UriResultHandler
                UiExecutor.post(ActionRunnable(21, handler, uri))
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    override fun onCloseClicked() {
        val view = target as VastView
        // Close clicks are reported as a PlaybackError with code 5 and the message shown.
        view.k(view.w, view.u, PlaybackError(5, "Close button clicked", 0))
    }

    override fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {}

    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        (target as LoadTask).listener.onLoadFailed(error)
        // The listener is told about the failure, and the loader is told never to retry.
        return LoaderActions.DONT_RETRY
    }

    override fun size(): Int = (target as ByteString).size()

    override fun onBrokenCreative(brokenCreativeEvent: BrokenCreativeEvent) {
        val view = target as io.bidmachine.rendering.internal.view.f
        ControllerImpl.logEvent(view.b, "notifyBrokenCreativeEvent", false)
        UiExecutor.post(EventRunnable(9, view, brokenCreativeEvent))
    }

    override fun onShown() {}

    /**
     * Each call builds a new CompositeTask bound to this adapter and the given item.
     */
    override fun createRunnable(o: Any?): Runnable {
        val item = o as TaskItem
        return CompositeTask(this, item, false, 13)
    }

    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val task = target as LoadTask
        // The flag is read under `stateLock`. If it is false, the load is reported as an
        // IOException wrapping ConcurrentModificationException, and `onLoaded` is not called.
        val valid = synchronized(MiscUtils.stateLock) {
            MiscUtils.stateValid
        }
        if (!valid) {
            val error = IOException(ConcurrentModificationException())
            task.listener.onLoadFailed(error)
            return
        }
        task.onLoaded()
    }

    override fun onPrivacySheetRequested(privacySheetParams: PrivacySheetParams) {}

    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUs: Long): Long = 0L

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUs: Long): Long = -9223372036854775807L

    override fun onFailure(error: ErrorInfo) {
        // Kind 24 sends errors to the String handler and every other kind to the Uri handler,
        // mirroring `onSuccess`.
        when (kind) {
            24 -> (target as StringResultHandler).onError(error)
            else -> (target as UriResultHandler).onError(error)
        }
    }

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    companion object {
        /**
         * The result joins both parts around fixed markers, for example ("a", "b") gives
         * "a|T|b|*".
         */
        @JvmStatic
        fun topicKey(prefix: String, name: String): String = "$prefix|T|$name|*"
    }
}

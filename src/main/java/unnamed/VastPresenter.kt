/*
 * Acts as one adapter object for many unrelated callback and provider interfaces. Each instance
 * holds an integer type and an untyped payload, and every method casts the payload to the object
 * that interface needs and forwards to it. The constructor used fixes both values, so only the
 * methods that match that payload can run without a cast failure. The segment-index methods
 * describe a single segment whose URI is the payload. The load and ad-phase callbacks drive an
 * initialization callback or an ad controller. mergeFrom and then build gather lists into a
 * payload object and finally detach it.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Shader
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.explorestack.protobuf.g5
import com.renlano.client.android.app.activities.BaseAppServiceActivity
import com.renlano.client.android.app.activities.ShellActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.services.gameservice.ITableInfo
import io.bidmachine.rendering.ad.view.AdView
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class VastPresenter :
    SegmentIndex,
    ByteSequence,
    LoadCallback<Any?>,
    ShaderFactory,
    MenuModeCallback,
    ListResultCallback,
    ReadyConsumer,
    ConditionCheck,
    PageAdvanceListener,
    BitmapLoadCallback,
    AdPhaseListener {
    companion object {
        /**
         * Shared static slot; no code in this class reads or writes it.
         */
        @JvmField
        var instance: VastPresenter? = null
    }

    /**
     * onResult branches on this value: 1 launches the list as a parameters screen, and any other
     * value opens a friend table. The constructors set codes 0, 6, 13, 21, 22 and 24.
     */
    @JvmField
    val type: Int

    /**
     * The object every method casts and delegates to, so its runtime class must match the
     * interface being called. build sets it to null when it finishes.
     */
    @JvmField
    var payload: Any? = null

    constructor(payload: Any?, type: Int) {
        this.type = type
        this.payload = payload
    }

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Type 24, with a new single-thread executor as payload, so tasks submitted to it run one at a
     * time in submission order.
     */
    constructor() : this(24) {
        payload = Executors.newSingleThreadExecutor()
    }

    constructor(stateGroupController: StateGroupController) {
        type = 21
        payload = stateGroupController
    }

    constructor(shader: Shader) {
        type = 22
        payload = shader
    }

    constructor(callback: VastCallback) {
        type = 13
        payload = callback
    }

    constructor(source: ResourceSource) {
        type = 0
        // Reading the defaults initializes their classes.
        PrimaryDefault.INSTANCE
        SecondaryDefault.INSTANCE
        payload = source
    }

    /**
     * Has no core threads, and the SynchronousQueue hands each task straight to a thread. A new
     * thread is therefore created whenever none is idle, and idle threads exit after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        type = 6
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Describes exactly one segment: every time maps to segment 0, the first segment is 0 and the
     * count is 1, so callers only ever request segment 0.
     */
    override fun getSegmentNum(timeUs: Long, totalDurationUs: Long): Long {
        return 0L
    }

    override fun getNextSegmentAvailableTimeUs(totalDurationUs: Long, nowUs: Long): Long {
        return -9223372036854775807L
    }

    fun onLoadCanceled(task: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean) {
    }

    override fun getFirstAvailableSegmentNum(totalDurationUs: Long, nowUs: Long): Long {
        return 0L
    }

    override fun getSegmentCount(totalDurationUs: Long): Long {
        return 1L
    }

    override fun onError(error: AdLoadError) {
    }

    override fun getTimeUs(index: Long): Long {
        return 0L
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    /**
     * The index is ignored. The payload must be a SegmentUri whenever this object is used as a
     * segment index.
     */
    override fun getSegmentUrl(index: Long): SegmentUri {
        return payload as SegmentUri
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getAvailableSegmentCount(totalDurationUs: Long, nowUs: Long): Long {
        return 1L
    }

    /**
     * Reads the initialized flag under SyncState.lock so the check sees a value written by another
     * thread. If initialization has not happened yet, the finished load is reported to the
     * listener as an IOException instead of a success.
     */
    fun onLoadCompleted(task: LoadTask, elapsedMs: Long, durationMs: Long) {
        val callback = payload as InitializationCallback
        val initialized = synchronized(SyncState.lock) {
            SyncState.initialized
        }
        if (!initialized) {
            val e = IOException(ConcurrentModificationException())
            callback.listener.onFailure(e)
            return
        }
        callback.notifySuccess()
    }

    override fun isEnabled(): Boolean {
        when (type) {
            1 -> {
                return false
            }
            else -> {
                return false
            }
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = payload as Toolbar
        // The stand-in toolbar has no overflow presenter and no menu providers to prepare; its
        // callback is notified.
        val callback = toolbar.menuCallback
        // A toolbar with no menu callback drops the mode change.
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Reads the current item from the view argument and moves the holder's pager one page on with
     * animation, for example from item 2 to item 3. Nothing happens while user input is disabled
     * on that pager.
     */
    override fun showNextPage(view: View) {
        val pager = view as ViewPager2
        val holder = payload as PagerHolder
        val nextItem = pager.mCurrentItem + 1
        val target = holder.pager as ViewPager2
        if (target.mUserInputEnabled) {
            target.setCurrentItem(nextItem, true)
        }
    }

    /**
     * The result must be a Bitmap; it is shown in the image view held by the payload.
     */
    override fun onSuccess(result: Any?) {
        val bitmap = result as Bitmap
        ((payload as ImageAdComponent).imageView as ImageView).setImageBitmap(bitmap)
    }

    /**
     * Returns false when no menu callback is set, otherwise the callback's answer.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val callback = (payload as Toolbar).menuCallback
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    /**
     * Every load error is passed to the listener, and the loader is told not to retry whatever
     * errorCount is.
     */
    fun onLoadError(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        (payload as InitializationCallback).listener.onFailure(error)
        return LoadRetryActions.NO_RETRY
    }

    /**
     * Returns at the first phase in the queue that is not yet loaded, so only the call that sees
     * every phase loaded reaches finishLoading. The listener hears onAdLoaded only when
     * loadState.complete(true) returns true.
     */
    override fun onAdPhaseLoaded(phase: AdPhase) {
        val controller = payload as AdController
        AdLog.log(controller.logTag, "onAdPhaseLoaded (%s)", false, phase)
        for (loadedPhase in controller.phases as ConcurrentLinkedQueue<AdPhase>) {
            if (!loadedPhase.state.isLoaded()) {
                return
            }
        }
        controller.finishLoading()
        if (controller.loadState.complete(true)) {
            controller.listener.onAdLoaded(controller)
        }
    }

    // A progress task hands its loader's result to a ReadyConsumer: the list result goes on to onResult.
    override fun isReady(): Boolean = false

    override fun submit(obj: Any?) = onResult(obj)

    /**
     * Type 1 puts a non-null list into an intent as parcelables and starts it for a result with
     * request code 0; a null list does nothing. Other types hand the first table info to the
     * loader on the UI thread, or show a long error toast when the list is null or empty.
     */
    override fun onResult(result: Any?) {
        when (type) {
            1 -> {
                val list = result as List<*>?
                if (list != null) {
                    val activity: ComponentActivity = payload as ShellActivity
                    val intent: Intent = createPackageIntent("ACTION_SHOW_SIMPLE_GAME_PARAMETERS")
                    intent.putParcelableArrayListExtra("generalizedParametersList", list as ArrayList<Parcelable>)
                    activity.startActivityForResult(intent, 0)
                }
            }
            else -> {
                val list = result as List<*>?
                val loader = payload as FriendTableLoader
                // Only the first table info is used; any further entries are ignored.
                if (list != null && !list.isEmpty()) {
                    val info = list[0] as ITableInfo
                    (loader.activity as BaseAppServiceActivity).runOnUiThread(DispatchRunnable3(loader, info, true, 2))
                } else {
                    AppUtils.makeToast(loader.activity as BaseAppServiceActivity, R.string.open_friend_table_err, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Removes and destroys the failed phase first. If loading had already completed, a failure
     * after the ad was shown releases the controller, and otherwise the ad is marked expired. If
     * loading is still pending, complete(false) decides whether the listener gets onAdLoadFailed.
     */
    override fun onAdPhaseFailToLoad(phase: AdPhase, error: AdLoadError) {
        val controller = payload as AdController
        val logTag = controller.logTag
        val listener = controller.listener
        AdLog.log(logTag, "onAdPhaseFailToLoad (%s) - %s", true, phase, error)
        AdLog.log(controller.logTag, "removeAndDestroyAdPhaseController (%s)", false, phase)
        AdCallbacks.runSafely(phase, AdControllerTask(controller, 1))
        controller.removePhase(phase)

        val loadState = controller.loadState
        if (loadState.isCompleted()) {
            if (loadState.shown.get()) {
                AdCallbacks.runSafely(
                    AdLoadError("Fail to load after show (CacheType - ${controller.config.cacheType}) - $error"),
                    AdControllerTask(controller, phase)
                )
                controller.release()
                return
            }
            // Only the caller that flips expired from false to true sets the Expired status and
            // goes on to the view, so later failures change nothing.
            val compareAndSet = loadState.expired.compareAndSet(false, true)
            val status = AdStatus.Expired
            if (compareAndSet) {
                loadState.setStatus(status)
            }
            if (compareAndSet) {
                // Mark the view's own state as expired and notify it once.
                val view = (listener.adViewRef as WeakReference<*>).get() as AdView?
                if (view != null) {
                    val viewState = view.f
                    val viewCompareAndSet = viewState.expired.compareAndSet(false, true)
                    if (viewCompareAndSet) {
                        viewState.setStatus(status)
                    }
                    if (viewCompareAndSet) {
                        AdLog.log(view.b, "notifyAdExpired", false)
                        // The expiry callback is posted to the UI thread; if the view has no
                        // listener there, nothing is called.
                        UiThread.post(Runnable { view.k?.onAdExpired(view) })
                        return
                    }
                }
            }
        } else if (loadState.complete(false)) {
            listener.onAdLoadFailed(controller, error)
        }
    }

    fun onComplete() {
        val events = (payload as ImageAdComponent).events
        events.dispatch(AdEvent.OnComplete)
    }

    /**
     * The single segment spans the whole stream, so its duration equals the total passed in.
     */
    override fun getDurationUs(index: Long, totalDurationUs: Long): Long {
        return totalDurationUs
    }

    /**
     * Returns the shader from the payload; the flag is ignored.
     */
    override fun provideShader(flag: Boolean): Shader {
        return payload as Shader
    }

    /**
     * size and byteAt read a ByteArray payload; byteAt throws for an index outside 0 until size.
     */
    override fun size(): Int {
        return (payload as ByteArray).size
    }

    override fun byteAt(i: Int): Byte {
        val array = payload as ByteArray
        return array[i]
    }

    /**
     * Appends each non-empty list in g to the matching list of the payload, creating that list
     * first if it is null. An empty source list leaves the field untouched, so it may stay null.
     * Example: payload a = [x] and g.a = [y, z] gives a = [x, y, z].
     */
    fun mergeFrom(g: g5) {
        if (g.a.isNotEmpty()) {
            with(payload as g5) {
                if (a == null) {
                    a = ArrayList()
                }
                (payload as g5).a!!.addAll(g.a)
            }
        }
        if (g.b.isNotEmpty()) {
            with(payload as g5) {
                if (b == null) {
                    b = ArrayList()
                }
                (payload as g5).b!!.addAll(g.b)
            }
        }
        if (g.c.isNotEmpty()) {
            with(payload as g5) {
                if (c == null) {
                    c = ArrayList()
                }
                (payload as g5).c!!.addAll(g.c)
            }
        }
        if (g.d.isNotEmpty()) {
            with(payload as g5) {
                if (d == null) {
                    d = ArrayList()
                }
                (payload as g5).d!!.addAll(g.d)
            }
        }
        if (g.e.isNotEmpty()) {
            with(payload as g5) {
                if (e == null) {
                    e = ArrayList()
                }
                (payload as g5).e!!.addAll(g.e)
            }
        }
    }

    /**
     * Each null list field becomes an empty list and each other field is wrapped read-only. The
     * payload is then cleared, so a later mergeFrom or build on this object fails its cast instead
     * of changing the returned result.
     */
    fun build(): g5 {
        val result = payload as g5
        if (result.a == null) {
            result.a = Collections.emptyList()
        } else {
            result.a = Collections.unmodifiableList(result.a)
        }
        if (result.b == null) {
            result.b = Collections.emptyList()
        } else {
            result.b = Collections.unmodifiableList(result.b)
        }
        if (result.c == null) {
            result.c = Collections.emptyList()
        } else {
            result.c = Collections.unmodifiableList(result.c)
        }
        if (result.d == null) {
            result.d = Collections.emptyList()
        } else {
            result.d = Collections.unmodifiableList(result.d)
        }
        if (result.e == null) {
            result.e = Collections.emptyList()
        } else {
            result.e = Collections.unmodifiableList(result.e)
        }
        payload = null
        return result
    }

    fun fromJson(json: com.google.gson.JsonElement, targetClass: Class<*>): Any? {
        // payload is the Gson the tree is read with
        return (payload as com.google.gson.Gson).fromJson(json, targetClass as Type)
    }

    /**
     * Error code 6 is reported as expiry. Every other code is converted to a mediation error and
     * reported as a load failure. Either branch needs the payload to be a VastAdHandler.
     */
    fun onVastError(vastRequest: VastRequest, iabError: IabError) {
        val callback = payload as VastCallback
        when (iabError.code) {
            6 -> (callback as VastAdHandler).onAdExpired()
            else -> {
                val error: MediationError = IabErrors.toMediationError(iabError)
                (callback as VastAdHandler).onLoadFailed(error)
            }
        }
    }
}

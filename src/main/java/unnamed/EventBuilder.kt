/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind, and it
 * reuses the same untyped fields for each role. Kind 1 is a download manager: it keeps running
 * downloads keyed by URL and output path under a lock object and starts them in a lazily created
 * background scope. Kind 2 holds object lists that the find methods search by name. Kind 3 tracks
 * a view through a pre-draw listener, using atomic flags and a coroutine scope whose children are
 * cancelled on stop. The int constructor with a value other than 2 leaves every field null, so
 * callers can fill them and call build to get an EventSnapshot.
 */
package unnamed

import android.content.Context
import android.view.View
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EventBuilder {
    /**
     * Selects the role; set once by the constructor and read by toString.
     */
    val kind: kotlin.Int

    /**
     * The meaning of each of these slots depends on kind, and every method casts them to the type
     * its role expects, so calling a method meant for another role fails at its cast.
     */
    var transportName: Any? = null
    var category: Any? = null
    var eventCode: Any? = null
    var productId: Any? = null
    var encodedPayload: Any? = null
    var eventMillis: Any? = null
    var uptimeMillis: Any? = null
    var autoMetadata: Any? = null
    var payloadA: Any? = null
    var payloadB: Any? = null

    /**
     * Download-manager role: the temp directory, dispatchers and logger go into transportName,
     * eventCode and productId, and encodedPayload keeps the application context, not the context
     * passed in.
     */
    constructor(context: Context, tempDir: File, dispatchers: ScopeHolder, logger: AppLogger) {
        this.kind = 1
        transportName = tempDir
        category = ContentFetcherBuilder.standard
        eventCode = dispatchers
        productId = logger
        encodedPayload = context.applicationContext
        // The lazy created with 1 supplies the TaskScope that enqueueDownload reads back from
        // eventMillis, so it must stay in that field.
        val backgroundScope = LazyFactory.create(LazyInit(this, 1))
        eventMillis = backgroundScope
        uptimeMillis = LazyFactory.create(LazyInit(this, 0))
        // A plain object used only as the monitor in enqueueDownload.
        autoMetadata = Any()
        payloadA = LinkedHashMap<DownloadKey, DownloadTask>()
        // Reading backgroundScope.value here forces the scope to be created during construction,
        // and the launched job is kept in payloadB.
        payloadB = CoroutineLauncher.launch(
            backgroundScope.value as TaskScope, dispatchers.background(), null,
            BackgroundTaskLambda(this, null, 1),
            2
        )
    }

    /**
     * With 2, every field except transportName and encodedPayload gets an empty ObjectList for the
     * find methods; any other value leaves all fields null.
     */
    constructor(kind: kotlin.Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                category = ObjectList<Any>()
                eventCode = ObjectList<Any>()
                productId = ObjectList<Any>()
                eventMillis = ObjectList<Any>()
                uptimeMillis = ObjectList<Any>()
                autoMetadata = ObjectList<Any>()
                payloadA = ObjectList<Any>()
                payloadB = ObjectList<Any>()
            }
            else -> {
            }
        }
    }

    /**
     * Visibility-tracker role: encodedPayload is the started flag, eventCode the lock, productId
     * the pre-draw callback, payloadB later the weak view reference and payloadA an IO scope whose
     * children stopTracking cancels.
     */
    constructor(visibilityParams: VisibilityParams, visibilityTrackerListener: VisibilityTrackerListener) {
        this.kind = 3
        this.transportName = visibilityTrackerListener
        this.category = TaggedLogger("VisibilityTracker")
        this.eventCode = Any()
        this.productId = TrackerCallback(this, 3)
        this.encodedPayload = AtomicBoolean(false)
        this.eventMillis = AtomicBoolean(false)
        this.uptimeMillis = AtomicBoolean(false)
        val job = DispatcherProvider.newJob()
        this.payloadA = Preconditions2.scopeOf(job + IoDispatcher.INSTANCE)
        val rules = ArrayList<Any>()
        // The default rules are a VisibilityRule given 1.0 for all three thresholds and a
        // RelativeVisibilityRule against the parent view at 50.
        val fullVisibility = 1.0F
        rules.add(VisibilityRule(true, fullVisibility, fullVisibility, fullVisibility))
        rules.add(RelativeVisibilityRule(VisibilityTarget.PARENT_VIEW, 50.0F))
        this.autoMetadata = rules
    }

    /**
     * autoMetadata must already hold a HashMap, or this throws IllegalStateException; an existing
     * key is overwritten.
     */
    fun putAutoMetadata(k: String, v: String) {
        val metadata: HashMap<String, String> = (this.autoMetadata as HashMap<String, String>?) ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[k] = v
    }

    /**
     * Appends each missing required field name with a leading space and fails once with all of
     * them, e.g. missing transportName and uptimeMillis gives "Missing required properties:
     * transportName uptimeMillis".
     */
    fun build(): EventSnapshot {
        var missingProperties = ""
        if (this.transportName == null) {
            missingProperties = "$missingProperties transportName"
        }
        if (this.encodedPayload == null) {
            missingProperties = "$missingProperties encodedPayload"
        }
        if (this.eventMillis == null) {
            missingProperties = JsonUtils.concat(missingProperties, " eventMillis")
        }
        if (this.uptimeMillis == null) {
            missingProperties = JsonUtils.concat(missingProperties, " uptimeMillis")
        }
        if (this.autoMetadata == null) {
            missingProperties = JsonUtils.concat(missingProperties, " autoMetadata")
        }
        check(missingProperties.isEmpty()) { "Missing required properties:$missingProperties" }
        // The other fields are cast to nullable types, so only the five checked above are
        // required; a field holding the wrong type still fails at its cast.
        return EventSnapshot(
            this.transportName as String,
            this.eventCode as Int?,
            this.encodedPayload as EncodedPayload,
            this.eventMillis as Long,
            this.uptimeMillis as Long,
            this.autoMetadata as HashMap<String, String>,
            this.productId as Int?,
            this.category as String?,
            this.payloadA as ByteArray?,
            this.payloadB as ByteArray?
        )
    }

    /**
     * For kind 2, a null transportName falls back to the default identity string.
     */
    override fun toString(): String = when (kind) {
        2 -> (transportName as String?) ?: super.toString()
        else -> super.toString()
    }

    /**
     * The whole lookup-and-insert runs under the autoMetadata monitor, so two callers with the
     * same URL and path get one task. A repeat request logs a message and returns the existing
     * task. A new one launches a DownloadBlock in the background scope and records it before
     * returning.
     */
    fun enqueueDownload(url: String, outputFile: File, po: ProgressCallback): DownloadTask {
        synchronized(this.autoMetadata as Any) {
            val key = DownloadKey(url, outputFile.path)
            val downloads = payloadA as LinkedHashMap<DownloadKey, DownloadTask>
            val task = downloads[key]
            if (task == null) {
                val backgroundScope = (eventMillis as LazyValue<*>).value as TaskScope
                val job = CoroutineLauncher.launch(backgroundScope, null, null,
                    DownloadBlock(this, url, outputFile, po, key, null, 0), 3)
                val downloadJob = DownloadTask(url, job)
                downloads[key] = downloadJob
                return downloadJob
            }
            (productId as AppLogger).log("DownloadManager", DownloadLogMessage(url, 2))
            return task
        }
    }

    /**
     * Each find method does a linear scan for an exact name match, throws IllegalArgumentException
     * on a null name and returns null when nothing matches; animations live in uptimeMillis.
     */
    fun findAnimation(s: String?): ThresholdSearch? {
        if (s == null) {
            throw IllegalArgumentException("animationName cannot be null.")
        }
        val animations = this.uptimeMillis as ObjectList<*>
        val count = animations.size
        for (i in 0 until count) {
            val animation = animations.get(i) as ThresholdSearch
            if (animation.name == s) return animation
        }
        return null
    }

    /**
     * Bones are held in category.
     */
    fun findBone(s: String?): BoneInfo? {
        if (s == null) {
            throw IllegalArgumentException("boneName cannot be null.")
        }
        val bones = this.category as ObjectList<*>
        val count = bones.size
        for (i in 0 until count) {
            val bone = bones.get(i) as BoneInfo
            if (bone.name == s) return bone
        }
        return null
    }

    /**
     * Skins are held in productId, scanned through its iterator.
     */
    fun findSkin(s: String?): ContextSlotTable? {
        if (s == null) {
            throw IllegalArgumentException("skinName cannot be null.")
        }
        val iterator = (this.productId as ObjectList<*>).iterator()
        while (iterator.hasNext()) {
            val skin = iterator.next() as ContextSlotTable
            if (skin.name == s) return skin
        }
        return null
    }

    /**
     * Slots are held in eventCode.
     */
    fun findSlot(s: String?): BoneInstanceData? {
        if (s == null) {
            throw IllegalArgumentException("slotName cannot be null.")
        }
        val slots = this.eventCode as ObjectList<*>
        val count = slots.size
        for (i in 0 until count) {
            val slot = slots.get(i) as BoneInstanceData
            if (slot.name == s) return slot
        }
        return null
    }

    /**
     * Runs a SuspendBlock for the URL on the background dispatcher of the ScopeHolder in
     * eventCode, either returning its Result directly or suspending the caller until it is ready.
     */
    suspend fun fetchContent(url: String, po: ProgressCallback): Result<Any?> =
        suspendCoroutineUninterceptedOrReturn<Result<Any?>> { cont ->
            CoroutineLauncher.withContext((eventCode as ScopeHolder).background(), SuspendBlock(this, url, po, null, 5), cont)
        }

    /**
     * The compare-and-set lets only the first call after construction or stopTracking attach the
     * listener; the view is held weakly so tracking does not keep it reachable.
     */
    fun startTracking(view: View) {
        if (!(encodedPayload as AtomicBoolean).compareAndSet(false, true)) return

        synchronized(eventCode as Any) {
            (category as TaggedLogger).debug(null, ViewLogMessage(9, view))
            payloadB = WeakReference(view)
            view.addOnPreDrawListenerSafely(productId as TrackerCallback)
        }
    }

    /**
     * Clears the started flag so startTracking can run again, detaches the listener only if the
     * view is still reachable, cancels the scope's children while keeping the scope itself, and
     * resets the other two flags.
     */
    fun stopTracking() {
        synchronized(eventCode as Any) {
            (encodedPayload as AtomicBoolean).set(false)

            val view = (payloadB as WeakReference<*>?)?.get() as View?
            if (view != null) {
                (category as TaggedLogger).debug(null, ViewLogMessage(10, view))
                view.removeOnPreDrawListenerSafely(productId as TrackerCallback)
            }

            JobUtils.cancelChildren((payloadA as ScopeImpl).context)

            (eventMillis as AtomicBoolean).set(false)
            (uptimeMillis as AtomicBoolean).set(false)
        }
    }
}

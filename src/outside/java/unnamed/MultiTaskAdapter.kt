/*
 * Bundles many single-method callbacks into one class. Each instance carries two captured values,
 * first and second, plus a kind number. Every callback casts those values to the types it needs
 * and combines them with the argument it is handed. Methods with several branches choose one by
 * kind and the rest ignore it, so the creator must pair each kind with values of matching types or
 * a ClassCastException follows. Many methods only forward to a static helper, while apply for kind
 * 9, onAmountAdded, execute, create and get hold their own logic.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.widget.TextView
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.explorestack.protobuf.MessageOrBuilder
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.renlano.client.android.app.activities.LaunchActivity
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog
import com.renlano.client.android.app.base.R
import com.unity3d.ads.IUnityAdsTokenListener
import java.io.File
import java.util.concurrent.CountDownLatch

class MultiTaskAdapter(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ActivityResultHandler, ValueConsumer, StoreFunction, AmountListener, FileDownloadTask.Callback, EventSink,
    Continuation<Any?, Any?>, CriticalSection, ComponentCreator, IUnityAdsTokenListener, MessageSupplier, ValueFunction,
    yads.uq2, yads.v31, com.mbridge.msdk.config.component.load.downloader.database.c.a, com.applovin.impl.u2.a,
    yads.ff0, yads.ng1, yads.og1 {
    /**
     * Kind 21 hands second on as an IntArray and every other kind hands it on as a String, so the
     * two reach different overloads of the same helper.
     */
    override fun a(index: Int, source: yads.l83, indices: IntArray): List<*> = when (kind) {
        21 -> yads.if0.a(first as yads.af0, second as IntArray, index, source, indices)
        else -> yads.if0.a(first as yads.af0, second as String, index, source, indices)
    }

    override fun accept(p: Any?) {
        val eventDispatcher = first as EventDispatcher
        val callbackHandler = second as CallbackHandler
        (p as ConfigWriter).write(eventDispatcher.key, eventDispatcher.value, callbackHandler)
    }

    override fun apply(p: Any?): Any? = when (kind) {
        9 -> {
            val eventStore = first as EventStore
            val config = second as Config
            val db = p as SQLiteDatabase
            val batchSize = eventStore.storeConfig.batchSize
            // Takes up to batchSize events of the config's own priority first, and the loop below
            // tops the batch up from the remaining categories.
            val eventRecordsForEvents = eventStore.loadEvents(db, config, batchSize)
            // Categories are visited in EventCategory declaration order, skipping the priority
            // already loaded. For example, with batchSize 100 and 60 records loaded, the next
            // category is asked for at most 40, and once the list reaches 100 the loop stops.
            for (category in EventCategory.values()) {
                if (category != config.priority) {
                    val recordsLeftToGet = batchSize - eventRecordsForEvents.size
                    if (recordsLeftToGet <= 0) {
                        break
                    }

                    eventRecordsForEvents += eventStore.loadEvents(db, config.withPriority(category), recordsLeftToGet)
                }
            }

            val hashMap = mutableMapOf<Long, MutableSet<MetadataEntry>>()

            // Builds one IN clause over all loaded ids so metadata for the whole batch comes back
            // in a single query; ids 3, 7 and 9 give event_id IN (3,7,9).
            val where = StringBuilder("event_id IN (")
            for (i in eventRecordsForEvents.indices) {
                where.append(eventRecordsForEvents[i].id)
                // Comma only between ids, never after the last.
                if (i < eventRecordsForEvents.size - 1) {
                    where.append(',')
                }
            }

            where.append(')')

            db.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                where.toString(),
                null,
                null,
                null,
                null,
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Groups metadata rows by event_id from column 0, creating the set on the
                    // first row seen for each id.
                    hashMap.getOrPut(cursor.getLong(0)) { mutableSetOf() }
                        .add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
            }

            // A list iterator lets each record be replaced in place, so batch order is kept.
            val iterator: MutableListIterator<EventRecord> = eventRecordsForEvents.listIterator()
            while (iterator.hasNext()) {
                val eventRecord = iterator.next()
                val longValue = eventRecord.id
                // Records with no metadata rows stay as loaded.
                if (!hashMap.containsKey(longValue)) {
                    continue
                }

                val eventInternal = eventRecord.event.toBuilder()
                for (metadata in hashMap[longValue]!!) {
                    eventInternal.addMetadata(metadata.name, metadata.value)
                }

                val recordConfig = eventRecord.config
                val event = eventInternal.build()
                // Swaps in a new record with the same id and config but with the event rebuilt to
                // carry its metadata.
                iterator.set(EventRecord(longValue, recordConfig, event))
            }

            eventRecordsForEvents
        }

        else -> com.applovin.impl.sdk.ad.b.s(
            first as com.applovin.impl.sdk.ad.b,
            second as MotionEvent,
            p as com.applovin.impl.j5,
        )
    }

    /**
     * Keeps the running label total in the TextView's tag, which must already hold a Long before
     * the first call. With a tag of 500 and an amount of 50, the label shows 550 and the tag
     * becomes 550. The dialog's collectedAmount is added to separately and narrowed to Int.
     */
    override fun onAmountAdded(amount: Long) {
        val rewardedVideoBonusDialog: RewardedVideoBonusDialog = this.first as RewardedVideoBonusDialog
        val textView: TextView = this.second as TextView
        val longValue = (textView.tag as Long) + amount
        textView.text = IconUtils.getString(rewardedVideoBonusDialog.activity, R.string.rewarded_video_bonus_dialog_bonus_amount_label, StringUtils.NUMBER_FORMAT.format(longValue))
        textView.tag = longValue
        rewardedVideoBonusDialog.collectedAmount = (rewardedVideoBonusDialog.collectedAmount + amount).toInt()
        // Once the collected amount meets the target, a task is posted to run one second later.
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one.
        if (rewardedVideoBonusDialog.collectedAmount >= rewardedVideoBonusDialog.targetAmount) {
            Handler().postDelayed(TaskRunnable5(rewardedVideoBonusDialog, 8), 1000L)
        }
    }

    override fun execute(): Any? = when (kind) {
        11 -> {
            val pendingTask = first as PendingTask
            val iterable = second as Iterable<Long>
            val eventStore = pendingTask.store as EventStore
            // An empty id list skips the statement entirely, so no DELETE is compiled for zero
            // ids.
            if (iterable.iterator().hasNext()) {
                val sqLiteDatabase = eventStore.database()
                sqLiteDatabase.compileStatement("DELETE FROM events WHERE _id in ${EventStore.toIdList(iterable)}").execute()
            }
            null
        }
        else -> {
            val pendingTask = first as PendingTask
            // Each entry pairs a String key with an Int drop count, and every entry is recorded as
            // dropped for an invalid payload.
            for ((key, value) in this@MultiTaskAdapter.second as HashMap<*, *>) {
                (pendingTask.metricsStore as EventStore).recordDrop((value as Int).toLong(), EventDropReason.INVALID_PAYLOD, key as String)
            }
            null
        }
    }

    /**
     * Produces a SignalInfo whose name is first and whose value is worked out from the app Context
     * according to second's kind. Each branch falls back to an empty string when nothing applies.
     */
    override fun create(container: rx): Any? = SignalInfo(first as String?, (second as ComponentInfo).kind.let { paramType ->
        val context = container.b(Context::class.java) as Context
        when (paramType) {
            26 -> {
                val applicationInfo = context.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            27 -> FirebaseCommonRegistrar.a(context)
            28 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                // Checks run in this order, so a device reporting both television and watch
                // features is labelled tv. The embedded feature is only checked on API 26 and
                // above.
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdkVersion >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // Empty when the package manager reports no installer.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.b(installerPackageName) else ""
            }
        }
    })

    /**
     * Builds log message text. Each kind reads first and second as different types, and the last
     * branch covers every kind other than 0, 6 and 13.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val requestInfo = first as AdRequestInfo
            "${requestInfo.adsType} (${requestInfo.adContentType}) - Header bidding collect fail - ${second as BidFailure?}"
        }
        6 -> {
            java.lang.String.format("[%s] %s", first as String?, ProtoFormatter.toText(second as MessageOrBuilder))
        }
        13 -> {
            "Downgrade detected: ${first as SemanticVersion} -> ${second as SemanticVersion}"
        }
        else -> "(${(first as WaterfallInfo).label}) onWaterfallRequestFail - ${second as String?}"
    }

    override fun invoke(p: Any?) {
        when (kind) {
            // Each kind selects the helper overload that matches second's type; any kind not
            // listed, 27 included, uses the sk3 overload.
            23 -> yads.kb0.a(first as yads.ye, second as yads.ut1, p as yads.af)
            24 -> yads.kb0.a(first as yads.ye, second as yads.mf2, p as yads.af)
            25 -> yads.kb0.a(first as yads.ye, second as yads.ff2, p as yads.af)
            26 -> yads.kb0.a(first as yads.ye, second as List<*>, p as yads.af)
            28 -> yads.kb0.a(first as yads.ye, second as yads.ig0, p as yads.af)
            else -> yads.kb0.a(first as yads.ye, second as yads.sk3, p as yads.af)
        }
    }

    /**
     * Runs the captured task on the activity's UI thread whatever the result, immediately if the
     * call already comes from that thread.
     */
    override fun onActivityResult(result: Any?) {
        val launchActivity: Activity = first as LaunchActivity
        val task = second as UiTask
        val granted = result as Boolean?
        launchActivity.runOnUiThread(task)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.b(first as ModelManager.TaskHandler, second as Model, file)
    }

    override fun onUnityAdsTokenReady(token: String) {
        UnityAdsMediationAdapter.a(first as UnityAdsMediationAdapter, second as MaxSignalCollectionListener, token)
    }

    /**
     * Removes the request key from the holder's pending map while holding the holder's lock, so
     * other code touching that map must lock the same object. The incoming task is returned
     * unchanged, so the chain carries its result through.
     */
    override fun then(p: Task<Any?>): Any? {
        val requestHolder = first as RequestHolder
        val key = second as String
        synchronized(requestHolder) {
            (requestHolder.pending as RequestMap).remove(key)
            return p
        }
    }

    override fun a(drawable: Drawable) {
        yads.f51.a(first as yads.f51, second as yads.x41, drawable)
    }

    override fun a(item: com.applovin.impl.l2, target: com.applovin.impl.t2) {
        when (kind) {
            19 -> com.applovin.impl.g0.a(first as com.applovin.impl.g0, second as List<*>, item, target)
            else -> com.applovin.impl.g7.a(first as com.applovin.impl.g7, second as com.applovin.impl.sdk.l, item, target)
        }
    }

    override fun a(record: com.mbridge.msdk.config.component.load.downloader.database.b) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a(
            first as com.mbridge.msdk.config.component.load.downloader.core.g,
            second as CountDownLatch,
            record,
        )
    }

    override fun a(value: Any?, extra: yads.ew0) {
        (first as yads.kb0).a(second as yads.pf2, value as yads.af, extra)
    }

    override fun a(result: yads.mn3) {
        yads.ek0.a(first as yads.ek0, second as String, result)
    }

    /**
     * Sends each event to the first sink and then to the second; an exception from the first sink
     * stops it reaching the second.
     */
    override fun handle(event: TrackedEvent) {
        val firstSink = first as EventSink
        val secondSink = second as EventSink
        firstSink.handle(event)
        secondSink.handle(event)
    }
}

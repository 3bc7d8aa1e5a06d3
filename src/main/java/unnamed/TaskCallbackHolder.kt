/*
 * Routes many unrelated callback interfaces through one holder, choosing behaviour by the `kind`
 * fixed at construction and casting `target` to the type that branch expects. Each call therefore
 * depends on the caller pairing a kind with a matching target, otherwise the cast throws. The
 * branches write subtitle samples, settle content purchases, run database work inside transactions
 * on an event store, fan window insets out to listeners, react to task completion and build error
 * messages. Several interface methods ignore `kind` and forward straight to the target.
 */
package unnamed

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.config.component.vc.VCCpt
import com.renlano.client.android.app.activities.RewardedVideoDialog
import com.renlano.client.android.app.activities.SuperJackpotActivity
import com.renlano.client.android.fragments.cashier.BuyContentFragment
import com.renlano.client.android.services.payment.IContentBuyResponse
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.ui.view.AdVideoView
import com.vungle.ads.internal.ui.view.VideoContentView
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ScheduledFuture

/**
 * `target` is stored untyped and cast on every call, so a null target makes any cast to a non-null
 * type throw at call time, not at construction.
 */
class TaskCallbackHolder(
    val target: Any?,
    val kind: Int,
) :
    Listener,
    ValueConsumer,
    ResultSink,
    Continuation<Any?, Any?>,
    TimeoutListener,
    CriticalSection,
    InsetsListener,
    TimedDataCallback,
    EventListener.Factory,
    com.mbridge.msdk.config.activity.backdispatcher.b,
    AdVideoView.VideoTransformCallback,
    OnCompleteListener<Any?>,
    com.mbridge.msdk.config.component.info.provider.listener.a {
    override fun a() {
        VCCpt.g(target as VCCpt)
    }

    /**
     * Kind 10 reads the value as cues for a subtitle writer; every other kind reads it as a cue
     * group for a cue writer. In both branches each sample is appended to `samples` before the
     * seek check, so skipped samples are still kept.
     */
    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val writer = target as SubtitleSampleWriter
                val cues = value as TimedCues
                val sample = SubtitleSample(cues.timeUs, CueEncoder.encodeCues(cues.cues, cues.durationUs))
                writer.samples.add(sample)
                val seekTimeUs = writer.seekTimeUs
                // The sentinel one above Long.MIN_VALUE lets every sample through; with seekTimeUs
                // 5_000_000, a cue at 4_900_000 is stored but not written, while one at 5_000_000
                // is written.
                if (seekTimeUs == -9223372036854775807L || cues.timeUs >= seekTimeUs) {
                    writer.writeSample(sample)
                }
            }
            else -> {
                val writer = target as CueSampleWriter
                val cueGroup = value as TimedCueGroup
                val sample = CueSample(cueGroup.timeUs, CueEncoder.encodeCueGroup(cueGroup.cues, cueGroup.durationUs))
                writer.samples.add(sample)
                val seekTimeUs = writer.seekTimeUs
                if (seekTimeUs == -9223372036854775807L || cueGroup.timeUs >= seekTimeUs) {
                    writer.writeSample(sample)
                }
            }
        }
    }

    /**
     * Every kind reaches the same handler, so `kind` does not change the outcome here.
     */
    fun onBuyResponse(response: IContentBuyResponse?) {
        when (kind) {
            7 -> {
                handleBuyResponse(response)
            }

            27 -> {
                handleBuyResponse(response)
            }

            else -> {
                handleBuyResponse(response)
            }
        }
    }

    /**
     * Reports success only when the nested order status is ORDER_CREATED_SUCCESSFUL, after opening
     * the returned label as a URL. A null response or null nested result ends as failure without a
     * toast. `onPurchaseFinished` runs exactly once in every path that does not throw.
     */
    private fun handleBuyResponse(response: IContentBuyResponse?) {
        val handler = target as BuyContentFragment
        var succeeded = false
        if (response != null) {
            // A message of any other type makes this cast throw before `onPurchaseFinished` is
            // reached.
            val data = response.message as StatusMessage
            val orderResult = data.nested
            if (orderResult != null) {
                if (orderResult.status == OrderStatus.ORDER_CREATED_SUCCESSFUL) {
                    val url = data.label
                    UrlOpener.open(handler.activity, url)
                    succeeded = true
                } else {
                    AppUtils.makeStyledToast(handler.activity, orderResult.message, 1).show()
                    succeeded = false
                }
            }
        }
        handler.onPurchaseFinished(succeeded)
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun seekBy(seekTime: Long) {
        val superJackpotActivity = target as SuperJackpotActivity
        // The chips label's tag holds the chips shown; a negative tag means none are shown, so the
        // added chips are ignored.
        val tag = superJackpotActivity.chipsLabel.tag as Long
        if (tag >= 0) {
            // For example, tag 100 and seekTime 20 display 120 chips; a missing tag makes the Long
            // cast throw.
            superJackpotActivity.setChips(tag + seekTime)
        }
    }

    /**
     * Kind 6 closes the dialog and then starts the video ads screen carrying the dialog's video
     * type. Any other kind only hides the target view.
     */
    override fun onTimeout() {
        when (kind) {
            6 -> {
                val rewardedVideoDialog = target as RewardedVideoDialog
                rewardedVideoDialog.dismiss()
                val intent = createPackageIntent("ACTION_SHOW_VIDEO_ADS")
                intent.putExtra("type", rewardedVideoDialog.videoType)
                rewardedVideoDialog.startActivity(intent)
            }

            else -> {
                val progressWheel = target as View
                // The view keeps its layout space.
                progressWheel.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each database branch calls setTransactionSuccessful only after all its statements, and
     * endTransaction runs in `finally`, so an exception rolls the whole branch back.
     */
    override fun execute(): Any? {
        when (kind) {
            15 -> {
                val eventStore = target as SqliteEventStore
                // The builder starts from empty fields and an empty source list; the cursor
                // handler receives the same builder and map to fill from each dropped-event row.
                val builder = ClientMetricsBuilder()
                builder.window = null
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalState = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                return try {
                    val metrics = SqliteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorHandler(eventStore, map, builder, 12)
                    ) as ClientMetrics
                    // Reached only when the cursor pass returns without throwing, so a failed read
                    // commits nothing.
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            16 -> {
                val eventStore = target as SqliteEventStore
                // Example: a clock time of 100_000 and maxEventAgeMs of 30_000 give a cutoff of
                // 70_000, so only events stamped below 70_000 count as too old.
                val cutoff = eventStore.clock.getTime() - eventStore.config.maxEventAgeMs
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                return try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Old events are counted per transport and recorded as dropped before they
                        // are deleted, so the drop counts match the rows that disappear.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            eventStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // Reuses `args`, so the delete applies the same cutoff as the count query; the
                    // returned row count is the branch's result.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    deleted
                } finally {
                    database.endTransaction()
                }
            }

            17 -> {
                val uploader = target as MetricsUploader
                val eventStore = uploader.metricsStore as SqliteEventStore
                val database: SQLiteDatabase = eventStore.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping the upload time share one
                    // transaction, so either both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    val compileStatement =
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                    compileStatement.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                // The default kind loads work items through the event store and passes each one to
                // the scheduler in turn.
                val startupTask = target as StartupTask
                val eventStore = startupTask.eventStore as SqliteEventStore
                val scheduler = startupTask.scheduler as WorkScheduler
                val items = (eventStore.query(QueryFunction(16)) as Iterable<WorkItem>)
                for (element in items) {
                    scheduler.schedule(element, 1, false)
                }
            }
        }
        // Only kinds 15 and 16 return a value; kind 17 and the default kind fall through to null.
        return null
    }

    /**
     * Kinds 1 to 4 build a message naming the unsupported enum constant, and the metric message
     * also lists the accepted metric kinds.
     */
    override fun get(): Any {
        return when (kind) {
            1 -> {
                val metricCase = target as MetricRequirement
                "Unsupported Metric - " + metricCase.metricCase.name + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }
            2 -> {
                val visibilityScope = target as VisibilityMetric.VisibilityScope
                "Unsupported VisibilityScope - " + visibilityScope.name
            }
            3 -> {
                val overlapScope = target as OverlapMetric.OverlapScope
                "Unsupported OverlapScope - " + overlapScope.name
            }
            4 -> {
                val lifecycleState = target as LifecycleMetric.LifecycleState
                "Unsupported LifecycleState - " + lifecycleState.name
            }
            else -> StringConcatenator.concat((target as VideoPlayerActivity).b, "VideoPlayerActivity started, position: ")
        }
    }

    /**
     * The task's own result is ignored. Kind 24 uses trySetResult, which does not throw if the
     * source is already complete, and the default cancel(false) leaves an already running future
     * uninterrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                IntentCompletion.complete(target as Intent)
            }
            24 -> {
                (target as IntentProcessingTask).resultSource.trySetResult(null)
            }
            else -> {
                val java = target as ScheduledFuture<*>
                java.cancel(false)
            }
        }
    }

    override fun onVideoTransformed(width: Float, height: Float) {
        VideoContentView.b(target as VideoContentView, width, height)
    }

    /**
     * Kind 14 merges two inset types into a current and a maximum value and notifies listeners
     * only when either differs from what the dispatcher stored. The insets are returned unchanged,
     * so they stay available to other handlers.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsCompat): InsetsCompat {
        when (kind) {
            14 -> {
                val dispatcher = target as InsetsDispatcher
                val arrayList = dispatcher.groups
                val insets = windowInsets.impl
                val insets1 = insets.getInsets(519)
                val insets2 = insets.getInsets(64)
                val coerceAtLeast = InsetValues.combine(insets1, insets2)
                val insets3 = insets.getMaximumInsets(519)
                val insets4 = insets.getMaximumInsets(64)
                val coerceAtLeast2 = InsetValues.combine(insets3, insets4)
                if (!(coerceAtLeast == dispatcher.currentInsets && coerceAtLeast2 == dispatcher.stableInsets)) {
                    dispatcher.currentInsets = coerceAtLeast
                    dispatcher.stableInsets = coerceAtLeast2
                    // Walking the groups and listeners from the last index down means a listener
                    // removing itself during its callback does not cause the next one to be
                    // skipped.
                    for (i in arrayList.size - 1 downTo 0) {
                        val list = (arrayList[i] as InsetsListenerGroup).listeners
                        for (j in list.size - 1 downTo 0) {
                            list[j].onInsetsChanged(coerceAtLeast, coerceAtLeast2)
                        }
                    }
                }
                return windowInsets
            }
        }
        return WebView.a(target as WebView, view, windowInsets)
    }

    /**
     * A successful task deletes its report file and returns true even when the delete fails, which
     * only logs a warning. A failed task logs its exception and returns false.
     */
    override fun then(task: Task<Any?>): Any? {
        // The cast value is not kept; it only makes the call throw when the target has another
        // type.
        target as ReportSendQueue
        if (task.isSuccessful) {
            val result = task.result as ReportWithSessionId
            val file = result.reportFile
            var s = "FirebaseCrashlytics"
            if (file.delete()) {
                val path = file.path
            } else {
                val path2 = file.path
                Log.w(s, "Crashlytics could not delete report file: $path2", null)
            }
            return true
        }
        Log.w(
            "FirebaseCrashlytics",
            "Crashlytics report could not be enqueued to DataTransport",
            task.exception
        )
        return false
    }

    override fun a(map: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a.a(target as com.mbridge.msdk.config.component.info.provider.a, map)
    }

    /**
     * The scheduler's payload is cast to an array of sinks and passed to the consumer together
     * with the buffer and timestamp.
     */
    override fun dispatch(timeUs: Long, buffer: ByteReader) {
        val scheduler = target as WorkScheduler
        SeiConsumer.consume(timeUs, buffer, scheduler.payload as Array<TrackOutputSink?>?)
    }
}

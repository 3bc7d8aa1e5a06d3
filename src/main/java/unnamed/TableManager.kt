/*
 * Each constructor fixes kind, and each method casts the untyped fields to the types its own role
 * needs, so a method called on an instance of another role fails at that cast. In the table
 * registry, handleEvent creates a table when a spectator join response arrives, passes every event
 * to its table, and on leave or destroy calls removeTable, which also clears the chat room and the
 * ActiveTableManager's queue and slot. The worker role must run init, then shutdownThread, then
 * joinThread, with initialized guarding each step; deinit runs the last two on a worker held in
 * manager. In the supplier roles, getFactorySupplier fills a per-content-type cache lazily, and in
 * the callback role onSuccess binds a loaded bitmap into a weakly held view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.RemoteException
import android.util.Log
import android.view.View

import com.renlano.client.android.app.AppService
import com.renlano.client.android.app.DurakApplication
import com.renlano.client.android.services.gameservice.entities.GameTable
import com.renlano.client.android.services.gameservice.entities.Table

import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import io.bidmachine.media3.exoplayer.hls.HlsMediaSource

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Serves several roles, chosen by [kind]: table registry, cache of media source factory
 * suppliers, named worker with a single-thread executor and bitmap loading callback.
 * The meaning of the untyped fields depends on the role.
 */
@Suppress("UNCHECKED_CAST")
class TableManager : LoadCallback<Bitmap> {
    /**
     * Set only by the constructors: 0 and 1 take a context, 2 and 3 start supplier caches, 4 is
     * the worker, 5 takes no arguments and 6 is the bitmap callback.
     */
    @JvmField val kind: Int
    /**
     * Depending on the role this is the application context, a config, the worker name or an
     * ImageSpec; the worker methods read it as the String used in thread names and error messages.
     */
    @JvmField var source: Any? = null
    /**
     * The registry reads it as the map of tables by id and getFactorySupplier as the supplier
     * cache by content type; it also holds the worker's stop marker and the callback's tint.
     */
    @JvmField var tables: Any? = null
    /**
     * Read as the AppService by the registry methods and as the data source factory by
     * getFactorySupplier; it is the worker's bounded queue and the callback's WeakReference to the
     * view.
     */
    @JvmField var target: Any? = null
    /**
     * The ActiveTableManager for the registry, the single-thread executor for the worker, the
     * ContextKey for the supplier roles and the BitmapViewBinder for the callback.
     */
    @JvmField var handler: Any? = null
    /**
     * For the worker, true between init and shutdownThread; for deinit, whether a worker is held
     * in manager; for the callback, the flag handed to applyBitmap.
     */
    @JvmField var initialized: Boolean = false
    @JvmField var manager: Any? = null

    /**
     * Leaves every untyped field null and initialized false.
     */
    constructor() {
        kind = 5
    }

    /**
     * The view is kept only through a WeakReference, so a pending load does not keep it alive; the
     * other arguments are stored unchanged for onSuccess.
     */
    constructor(
        binder: BitmapViewBinder?,
        view: View,
        applyFlag: Boolean,
        spec: ImageSpec?,
        tint: Int?,
        transform: ImageTransform?
    ) {
        kind = 6
        handler = binder
        initialized = applyFlag
        source = spec
        tables = tint
        manager = transform
        target = WeakReference(view)
    }

    /**
     * The queue holds at most 100 items and the executor runs at most one thread; initialized
     * starts false, so init must run before shutdownThread.
     */
    constructor(name: String?, listener: WorkListener?, stopMarker: Any?) {
        kind = 4
        initialized = false
        manager = listener
        target = LinkedBlockingQueue<Any?>(100)
        handler = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, WorkQueue(true), RejectionHandler(this))
        source = name
        tables = stopMarker
    }

    constructor(context: Context, config: ConfigStore?) {
        kind = 0
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained.
        source = context.applicationContext
        tables = config
        handler = MainExecutor.INSTANCE
    }

    constructor(context: Context?) {
        kind = 1
        source = context
        tables = LoadPolicy.DEFAULT
        target = LoadOptions.DEFAULT
    }

    /**
     * Both maps start empty; suppliers are added on first request by getFactorySupplier.
     */
    constructor(config: Media3SourceConfig?, key: ContextKey?) {
        kind = 3
        source = config
        handler = key
        tables = HashMap<Any?, Any?>()
        manager = HashMap<Any?, Any?>()
        initialized = true
    }

    constructor(config: BidMachineSourceConfig?, key: ContextKey?) {
        kind = 2
        source = config
        handler = key
        tables = HashMap<Any?, Any?>()
        manager = HashMap<Any?, Any?>()
        initialized = true
    }

    /**
     * Requires shutdownThread() first; waits up to 3000 ms for the executor and only logs on
     * timeout, so callers may return while work still runs.
     */
    @Synchronized
    fun joinThread() {
        // Calling this while the worker is still marked running throws, naming the worker from
        // source.
        if (initialized) {
            throw IllegalStateException("${source as String} isn't stopped")
        }
        try {
            if (!(handler as ThreadPoolExecutor).awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                Log.w("sm0", "shutdown timeout ${source as String}")
            }
        } catch (e: InterruptedException) {
        }
    }

    /**
     * Returns the stored table when present; otherwise it builds, stores and returns a new one, so
     * later calls for the same id get that instance.
     */
    fun getOrCreateTable(tableId: Long): Table {
        val tables = this.tables as HashMap<Long, Table>
        val table = tables[tableId]
        if (table == null) {
            val service = target as AppService
            val newTable: GameTable = try {
                val created = GameTable(tableId, service)
                val autoMoveHandler = AutoMoveHandler()
                val requestBus = service.messagingService
                // A RemoteException from the chat-session call is ignored, so the table is still
                // created without it.
                try {
                    (requestBus.getBinder() as FriendshipService).createChatSession(tableId)
                } catch (ignored: RemoteException) {
                }
                autoMoveHandler.context = service.applicationContext
                created.autoMover = autoMoveHandler
                created.setSituation(SituationState.COMMON_STATE)
                // Auto-moves follow the saved setting, true when it was never stored, and reach
                // the table through setAutoMoves.
                created.autoMoves = (created.appService.application as DurakApplication).preferences
                    .getBoolean("KEY_SETTINGS_AUTOMOVES", true)
                created.setAutoMoves(created.autoMoves)
                created
            } catch (e: Exception) {
                val message = "Can't create Table with id $tableId"
                Log.e("GameTableFactory", message)
                throw RuntimeException(message)
            }
            newTable.humanPlaceNumber = -1
            tables[tableId] = newTable
            return newTable
        }
        return table
    }

    @Synchronized
    fun deinit() {
        // Stops the worker held in manager and waits for it, then drops it; if that worker is not
        // running, shutdownThread throws.
        if (initialized) {
            (manager as TableManager).shutdownThread()
            (manager as TableManager).joinThread()
            manager = null
            initialized = false
        } else {
            Log.w("sm0", "TableManager is not initialized, but deInit() called")
        }
    }

    /**
     * Lookup only: unlike getOrCreateTable, it returns null for an unknown id.
     */
    fun getTable(tableId: Long): Table? {
        return (tables as HashMap<Long, Table>)[tableId]
    }

    /**
     * Function for handling different table events from server and call table handler for this event
     *
     * @param event event from server
     */
    fun handleEvent(event: TableEvent) {
        val tableId = event.tableId
        var table = this.getTable(tableId)
        val eventType = event.type
        val newTable: Boolean

        // Only a spectator join response can create a table; any other event for an unknown id is
        // dropped.
        if (eventType == TableEventType.COME_UP_SPECTATOR_RESPONSE && table == null) {
            table = this.getOrCreateTable(tableId)
            newTable = true
        } else {
            newTable = false
        }

        if (table != null) {
            Objects.toString(eventType)
            // The table handles the event before openTable runs, so a newly created table has
            // already applied the join response when it is opened.
            table.onTableEvent(event)
            Objects.toString(eventType)
        }

        if (newTable) {
            (handler as ActiveTableManager).openTable(tableId, true)
        }

        // удалить таблицу
        if ((eventType == TableEventType.LEAVE_SPECTATOR_RESPONSE ||
                    eventType == TableEventType.GAME_EVENT && (event.data as GameEvent).eventType_ == GameEventType.TABLE_DESTROYED) &&
            table != null && table.isActivated
        ) {
            // Removal needs a spectator leave response or a TABLE_DESTROYED game event, plus an
            // activated table; event.data is cast only for GAME_EVENT because of short-circuiting.
            // Example: a LEAVE_SPECTATOR_RESPONSE for activated table 42 clears isActivated and
            // calls removeTable(42), and a repeat finds no table.
            table.isActivated = false
            this.removeTable(tableId)
        }
    }

    /**
     * Caches suppliers in tables by content type: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4
     * progressive, and any other value throws IllegalArgumentException. Example: a first call with
     * 2 builds the HLS supplier and stores it under key 2, and later calls return it.
     */
    fun getFactorySupplier(contentType: Int): SourceFactorySupplier {
        // kind 2 uses the BidMachine media classes; every other kind uses the androidx media3
        // ones.
        when (kind) {
            2 -> {
                val suppliers = tables as HashMap<Int, SourceFactorySupplier>
                var supplier = suppliers[contentType]
                if (supplier == null) {
                    val dataSourceFactory = target as BidMachineDataSourceFactory
                    supplier = when (contentType) {
                        0 -> BidMachineSourceFactorySupplier(
                            DashMediaSource.Factory::class.java
                                .asSubclass(BidMachineMediaSourceFactory::class.java),
                            dataSourceFactory, 0
                        )
                        // Classes looked up by name make Class.forName throw when absent, and
                        // asSubclass throws when a class is not of the expected factory type; in
                        // both cases nothing is cached, so the next call tries again.
                        1 -> BidMachineSourceFactorySupplier(
                            Class.forName("io.bidmachine.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                                .asSubclass(BidMachineMediaSourceFactory::class.java),
                            dataSourceFactory, 1
                        )
                        2 -> BidMachineSourceFactorySupplier(
                            HlsMediaSource.Factory::class.java
                                .asSubclass(BidMachineMediaSourceFactory::class.java),
                            dataSourceFactory, 2
                        )
                        3 -> ReflectiveSourceFactorySupplier(
                            Class.forName("io.bidmachine.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                                .asSubclass(BidMachineMediaSourceFactory::class.java),
                            0
                        )
                        4 -> ProgressiveSourceFactorySupplier(0, this, dataSourceFactory)
                        else -> throw IllegalArgumentException(
                            StringHelper.prefixed(contentType, "Unrecognized contentType: ")
                        )
                    }
                    suppliers[contentType] = supplier
                }
                return supplier
            }
            else -> {
                val suppliers = tables as HashMap<Int, SourceFactorySupplier>
                var supplier = suppliers[contentType]
                if (supplier == null) {
                    val dataSourceFactory = target as Media3DataSourceFactory
                    supplier = when (contentType) {
                        0 -> Media3SourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory")
                                .asSubclass(Media3MediaSourceFactory::class.java),
                            dataSourceFactory, 0
                        )
                        1 -> Media3SourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                                .asSubclass(Media3MediaSourceFactory::class.java),
                            dataSourceFactory, 1
                        )
                        2 -> Media3SourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                                .asSubclass(Media3MediaSourceFactory::class.java),
                            dataSourceFactory, 2
                        )
                        3 -> ReflectiveSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                                .asSubclass(Media3MediaSourceFactory::class.java),
                            1
                        )
                        4 -> ProgressiveSourceFactorySupplier(1, this, dataSourceFactory)
                        else -> throw IllegalArgumentException(
                            StringHelper.prefixed(contentType, "Unrecognized contentType: ")
                        )
                    }
                    suppliers[contentType] = supplier
                }
                return supplier
            }
        }
    }

    /**
     * Load errors are ignored and the view is left as it was.
     */
    override fun onError(error: LoadError) {
    }

    /**
     * Cleans up in two stages: the table and its chat room, then its entries in the
     * ActiveTableManager; the second stage runs even when the id was not in the map.
     */
    fun removeTable(tableId: Long) {
        val table = (tables as HashMap<Long, Table>).remove(tableId)
        if (table != null) {
            table.release()
            val messaging = (target as AppService).messagingService
            // The table's chat was opened by createChatSession under this jid; drop it again.
            val room = "$tableId@${messaging.userNick}"
            messaging.messageManager.removeChat(room)
        }

        val slotManager = handler as ActiveTableManager
        // All queue and slot changes happen while holding the pendingQueue lock.
        synchronized(slotManager.pendingQueue) {
            if (slotManager.containsTable(tableId)) {
                val current = slotManager.pending
                // If the request in progress belongs to this table, processNext(true) moves on
                // before the queued entries are dropped.
                if (current != null && current.tableId == tableId) {
                    slotManager.processNext(true)
                }
                // i is not advanced after a removal because later entries shift left. Example:
                // queued ids [7, 42, 42, 9] with tableId 42 lose both 42s at index 1 and become
                // [7, 9].
                var i = 0
                while (i < slotManager.pendingQueue.size) {
                    if (slotManager.pendingQueue[i].tableId == tableId) {
                        slotManager.pendingQueue.removeAt(i)
                        continue
                    }
                    i++
                }
            }
            // Free the slot that shows this table, if any
            var index = 0
            // Finds the first slot showing the table; if none does, the method returns here and
            // the slots stay unchanged.
            while (true) {
                val slots = slotManager.slots
                if (index >= slots.size) {
                    return
                }
                val slotTable = slots[index]
                if (slotTable != null && slotTable.tableId == tableId) {
                    break
                }
                index++
            }
            // Only the first matching slot is cleared.
            slotManager.setActiveTable(null, index, false)
        }
    }

    @Synchronized
    fun init() {
        // Starting twice throws; the flag is set before the thread starts, and the thread's name
        // is source with a Thread- prefix.
        if (initialized) {
            throw IllegalStateException("${source as String} already started")
        }
        initialized = true
        WorkerThread(this, "Thread-${source as String}").start()
    }

    @Synchronized
    fun shutdownThread() {
        if (!initialized) {
            throw IllegalStateException("${source as String} already stopped")
        }
        // Marked stopped first; clearing then drops items not yet taken and frees room in the
        // 100-item queue, so the put of the marker does not block on a full queue.
        initialized = false
        (target as LinkedBlockingQueue<Any?>).clear()
        try {
            // The stop marker wakes up the worker thread
            (target as LinkedBlockingQueue<Any?>).put(tables)
        } catch (e: InterruptedException) {
        }
    }

    override fun onSuccess(successType: Bitmap) {
        val binder = handler as BitmapViewBinder
        try {
            // If the view has been collected, the bitmap is dropped.
            val view = (target as WeakReference<View>).get() ?: return
            // Hands back the values stored by the bitmap constructor; any exception from the
            // binder is swallowed here.
            binder.applyBitmap(view, initialized, successType, source as ImageSpec?, tables as Int?, manager as ImageTransform?)
        } catch (e: Throwable) {
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        const val DEFAULT_FLAGS = 0
    }
}

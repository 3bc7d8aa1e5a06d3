/*
 * Runs one of fourteen suspend task bodies, picked by the integer `kind`, over three loosely typed
 * slots (`owner`, `input`, `state`) that each body casts to the types it needs. A caller builds an
 * instance through one of the constructors, then calls `invoke`, which copies the captured slots
 * into a fresh instance through `create` and runs that copy's `run`. The bodies cover flow
 * collection, DataStore reads and updates, media download and caching, MIME sniffing, session
 * service binding and measurement registration. Kind 11 builds a kind-10 instance as its download
 * completion step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.os.Process
import android.util.Log
import android.view.InputEvent
import androidx.work.CoroutineWorker
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// Suspend bodies of several coroutine tasks; `kind` selects which one runs.
class CoroutineBody private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val input: Any?,
    private var state: Any?,
) {

    /**
     * Kind 3 keeps the store in `input`, and `state` stays null until `create` supplies the
     * collector.
     */
    constructor(store: LocalDataStore) : this(3, null, store, null)

    /**
     * Kind 4 puts the store in `owner` and the update transform in `input`, and `create` later
     * supplies the scope as `state`.
     */
    constructor(store: LocalDataStore, transform: Function2<*, *, *>) : this(4, store, transform, null)

    /**
     * Kind 7 keeps the upstream flow in `owner` and the predicate in `input`, and `state` receives
     * the collector.
     */
    constructor(upstream: SourceFlow, predicate: FlowPredicate) : this(7, upstream, predicate, null)

    /**
     * Kind 12 stores `extra` in `state`, and it is handed to the cache manager when a file
     * resolves.
     */
    constructor(resolver: MediaResolver, request: MediaRequest, extra: Any?) : this(12, resolver, request, extra)

    constructor(owner: Any?, input: Any?, kind: Int) : this(kind, owner, input, null)

    constructor(state: Any?, owner: Any?, input: Any?, kind: Int) : this(kind, owner, input, state)

    /**
     * Returns a new instance for the same kind with the same slots, so a run never changes this
     * object. Kinds 0, 1, 3, 4, 7 and 10 take `value` as their new `state`, and every other kind
     * ignores `value` and keeps the existing `state`.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(value: Any?): CoroutineBody {
        return when (kind) {
            0 -> CoroutineBody(owner, input, 0).also { it.state = value }
            1 -> CoroutineBody(owner, input, 1).also { it.state = value }
            2 -> CoroutineBody(owner, input, 2)
            3 -> CoroutineBody(input as LocalDataStore).also { it.state = value }
            4 -> CoroutineBody(owner as LocalDataStore, input as Function2<*, *, *>).also { it.state = value }
            5 -> CoroutineBody(state, owner, input, 5)
            6 -> CoroutineBody(state, owner, input, 6)
            7 -> CoroutineBody(owner as SourceFlow, input as FlowPredicate).also { it.state = value }
            8 -> CoroutineBody(state, owner, input, 8)
            9 -> CoroutineBody(owner, input, 9)
            10 -> CoroutineBody(owner, input, 10).also { it.state = value }
            11 -> CoroutineBody(owner, input, 11)
            12 -> CoroutineBody(owner as MediaResolver, input as MediaRequest, state)
            else -> CoroutineBody(state, owner, input, 13)
        }
    }

    suspend fun invoke(value: Any?): Any? = create(value).run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 opens a channel from the source inside the given scope and forwards every
                // element to the collector.
                val scope = state as CoroutineScope2
                val collector = owner as FlowCollector2
                val channel = (input as FlowSource).produceChannel(scope)
                FlowChannels.emitAll(collector, channel, true)
                return Unit
            }
            1 -> {
                // Kind 1 never throws. A failure from the volume callback comes back as a
                // `ChannelClosed` that carries the exception, and success comes back as `Unit`,
                // both wrapped in a `ChannelResultHolder`.
                val change = input as VolumeSettingsChange
                val result = runCatching { (owner as BundleUtil).onVolumeSettingsChange(change) }
                val outcome: Any? = if (result.isFailure) ChannelClosed(result.exceptionOrNull()) else Unit
                return ChannelResultHolder(outcome)
            }
            2 -> {
                val holder = owner as WorkerResultHolder
                val worker = input as CoroutineWorker
                // Kind 2 completes the holder's future with the worker's foreground info.
                holder.future.set(worker.getForegroundInfo())
                return Unit
            }
            3 -> {
                val store = input as LocalDataStore
                val collector = state as FlowCollector2
                // Reads the current cache state on the store's own coroutine context before
                // anything is emitted.
                val current = CoroutineBuilders.withContext(
                    store.scope.coroutineContext,
                    StoreLambda(store, null, 2),
                ) as CacheState
                // Emit the current data first, then follow later updates.
                if (current is DataState) {
                    collector.emit(current.value)
                } else if (current is UninitializedState) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else if (current is ReadErrorState) {
                    throw current.error
                } else if (current is FinalState) {
                    // A final state ends the body without emitting anything or subscribing to
                    // updates.
                    return Unit
                }
                // Builds the update stream from the cache's state flow, filtered with a lambda
                // that holds `current`, and collects it into the same collector that received the
                // first value.
                val stateFlow = store.cache.stateFlow as SharedState
                val started = StartedFlow(StoreLambda(store, null, 0), stateFlow)
                val filtered = TransformedFlow(started, FlowStepLambda(2, null, 0), false, 21)
                val afterCurrent = TransformedFlow(filtered, StateLambda(current, null, 1), false, 20)
                val wrapped = WrappedFlow(afterCurrent, 25)
                val updates = CompletionFlow(wrapped, CompletionLambda(store, null))
                if (collector is FailedCollector) {
                    throw collector.error
                }
                updates.collect(collector)
                return Unit
            }
            4 -> {
                val store = owner as LocalDataStore
                val scope = state as CoroutineScope2
                // Kind 4 sends an update request to the store's actor and suspends until the actor
                // completes `ack`, whose value becomes the result.
                val ack = AckDeferred()
                val current = store.cache.currentState()
                val transform = input as Function2<*, *, *>
                val message = UpdateMessage(transform, ack, current, scope.coroutineContext)
                val actor = store.actor
                val sendResult = (actor.messages as MessageChannel).trySend(message)
                // A closed channel rethrows its cause, or a `ClosedSendException` when no cause
                // was recorded.
                if (sendResult is ChannelClosed) {
                    throw sendResult.cause ?: ClosedSendException("Channel was closed normally")
                }
                if (sendResult is ChannelFailed) {
                    throw IllegalStateException("Check failed.")
                }
                // The consumer coroutine is launched only when the pending counter was zero before
                // this increment. Later sends while it is still running only raise the count, so
                // at most one launch happens per idle period.
                if (((actor.remaining as CounterHolder).value as AtomicInteger).getAndIncrement() == 0) {
                    CoroutineBuilders.launch(actor.scope as CoroutineScope2, block = TaskLambda(actor, null, 12))
                }
                return ack.await()
            }
            5 -> {
                val downloader = state as MediaDownloader
                (downloader.ready as ReadySignal).await()
                val client = (downloader.client as LazyValue<*>).value as DownloadClient
                return client.download(owner as String, input as DownloadOptions)
            }
            6 -> {
                val sessions = state as FirebaseSessionsHost
                val settings = sessions.settings
                val subscribers = SessionSubscribers.registeredSubscribers().values
                // Kind 6 stops when no registered subscriber has data collection enabled. An empty
                // subscriber map also stops here.
                if (subscribers.none { it.subscriber.isDataCollectionEnabled() }) {
                    return Unit
                }
                settings.updateSettings()
                // A local override wins, then the remote setting, and when both are null the
                // session feature counts as enabled.
                val enabled = settings.localOverrides.sessionEnabled()
                    ?: settings.remoteSettings.sessionEnabled()
                    ?: true
                if (enabled) {
                    val backgroundDispatcher = owner as CoroutineContext
                    val client = SessionLifecycleClient()
                    client.backgroundDispatcher = backgroundDispatcher
                    client.queuedMessages = LinkedBlockingDeque(20)
                    client.serviceConnection = ClientServiceConnection(client, 1)
                    val binder = input as LifecycleServiceBinder
                    val messenger = Messenger(ClientUpdateHandler(backgroundDispatcher))
                    val connection = client.serviceConnection as ClientServiceConnection
                    val context: Context = binder.appContext
                    val intent = Intent(context, SessionLifecycleService::class.java)
                    // The intent action carries this process id as a string.
                    intent.action = Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(context.packageName)
                    val bound = try {
                        context.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // A failed bind, whether `false` or a caught `SecurityException`, is followed
                    // by an unbind. An `IllegalArgumentException` from that unbind is only logged.
                    if (!bound) {
                        try {
                            context.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                    }
                    // The client is published even when binding failed. A foreground event
                    // recorded before the client existed is sent once and the flag is cleared.
                    SessionsActivityLifecycle.lifecycleClient = client
                    if (SessionsActivityLifecycle.hasPendingForeground) {
                        SessionsActivityLifecycle.hasPendingForeground = false
                        client.sendLifecycleEvent(1)
                    }
                    val app = sessions.firebaseApp
                    val listener = AppLifecycleListener(3)
                    // `checkNotDeleted` runs before the listener is added to the app's lifecycle
                    // listeners.
                    app.checkNotDeleted()
                    Preconditions.checkNotNull(listener)
                    app.lifecycleListeners.add(listener)
                }
                return Unit
            }
            7 -> {
                val collector = state as FlowCollector2
                val upstream = owner as SourceFlow
                // Kind 7 wraps the collector so the predicate can end collection by throwing
                // `AbortFlowException`.
                val wrapped = PredicateCollector(input as FlowPredicate, collector)
                try {
                    upstream.collect(wrapped)
                } catch (e: AbortFlowException) {
                    // Only an abort thrown by this wrapper is absorbed. An abort from another
                    // collector belongs to an outer flow and is rethrown.
                    if (e.owner !== wrapped) {
                        throw e
                    }
                    // After an absorbed abort, a cancelled job still surfaces here instead of
                    // completing normally.
                    JobChecks.ensureActive(coroutineContext)
                }
                return Unit
            }
            8 -> {
                // Kind 8 registers the URI and input event through the measurement client's
                // manager.
                val registrar = (state as MeasurementClient).manager
                registrar.registerSource(owner as Uri, input as InputEvent)
                return Unit
            }
            9 -> {
                val manager = owner as MediaFileCacheManager
                val fileStore = manager.fileStore
                // Kind 9 returns the fetch result unchanged. A fetched file is either recorded
                // directly, or, when `needsRefresh` is true, handed to the store on the IO
                // dispatcher.
                val result = MediaFileCacheManager.fetch(manager, input as List<String>)
                val file = result.getOrNull()
                if (file != null) {
                    if (!FileChecks.needsRefresh(file)) {
                        (fileStore.value as MediaFileStore).record(file)
                    } else {
                        val store = fileStore.value as MediaFileStore
                        CoroutineBuilders.withContext(store.dispatchers.io(), TaskLambda(store, file, null, 8))
                    }
                }
                return result
            }
            10 -> {
                val fileStore = (owner as MediaFileCacheManager).fileStore
                val info = input as DownloadInfo
                var mimeType = info.mimeType
                val downloaded = state as DownloadedFile
                // Kind 10 runs after a download finishes. Without a stored entry for the
                // downloaded file it does nothing.
                val entry = (fileStore.value as MediaFileStore).findByFile(downloaded.file) ?: return Unit
                var storedType = entry.mimeType
                // A stored type that is already video or image is kept. Otherwise the downloaded
                // type is used, and only when that is not video or image either are the file's
                // bytes sniffed. For example, a stored "application/octet-stream" with a download
                // type of "video/mp4" becomes "video/mp4".
                if (topLevelType(storedType) != "video" && topLevelType(storedType) != "image") {
                    if (topLevelType(mimeType) != "video" && topLevelType(mimeType) != "image") {
                        // Guess the MIME type from the file's leading bytes.
                        var header = ByteArray(16)
                        // A failed open or read yields -1, and the type falls back to
                        // "application/octet-stream".
                        val bytesRead = try {
                            FileInputStream(downloaded.file).use { it.read(header) }
                        } catch (e: Exception) {
                            -1
                        }
                        // Fewer than 4 bytes also falls back to the generic type. With 4 to 15
                        // bytes the header is trimmed to the bytes read, so the unused zero tail
                        // of the buffer cannot match a prefix. The checks run in order and the
                        // first match wins.
                        mimeType = if (bytesRead >= 4) {
                            if (bytesRead < 16) {
                                header = header.copyOf(bytesRead)
                            }
                            when {
                                MagicBytes.startsWith(header, 255, 216, 255) -> "image/jpeg"
                                MagicBytes.startsWith(header, 137, 80, 78, 71) -> "image/png"
                                MagicBytes.startsWith(header, 71, 73, 70) -> "image/gif"
                                MagicBytes.startsWith(header, 82, 73, 70, 70)
                                    && MagicBytes.hasFormType(header, 87, 69, 66, 80) -> "image/webp"
                                MagicBytes.startsWith(header, 0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52)
                                    || MagicBytes.startsWith(header, 0, 0, 0, 32, 102, 116, 121, 112, 109, 112, 52) -> "video/mp4"
                                MagicBytes.startsWith(header, 26, 69, 223, 163) -> "video/webm"
                                MagicBytes.startsWith(header, 82, 73, 70, 70)
                                    && MagicBytes.hasFormType(header, 65, 86, 73, 32) -> "video/avi"
                                MagicBytes.startsWith(header, 73, 68, 51)
                                    || MagicBytes.startsWith(header, 255, 251)
                                    || MagicBytes.startsWith(header, 255, 243) -> "audio/mpeg"
                                MagicBytes.startsWith(header, 37, 80, 68, 70) -> "application/pdf"
                                MagicBytes.startsWith(header, 80, 75, 3, 4)
                                    || MagicBytes.startsWith(header, 80, 75, 5, 6)
                                    || MagicBytes.startsWith(header, 80, 75, 7, 8) -> "application/zip"
                                else -> "application/octet-stream"
                            }
                        } else {
                            "application/octet-stream"
                        }
                    }
                    // When the downloaded type is already video or image, it reaches this line
                    // unchanged.
                    storedType = mimeType
                }
                (fileStore.value as MediaFileStore).update(
                    MediaFileEntry.copyWith(entry, storedType, 0L, info.size, downloaded.source, null, 205)
                )
                // The entry is saved with the chosen type, the download's size and the downloaded
                // file's source.
                return Unit
            }
            11 -> {
                // Kind 11 returns a `Result` holding a file for the first usable URL in the list.
                val urls = owner as List<String>
                val manager = input as MediaFileCacheManager
                if (urls.isEmpty()) {
                    return Result.failure<File>(Exception("Url list is empty"))
                }
                val config = manager.config
                // Returns the first URL whose mapped file already exists and is non-empty, without
                // downloading anything.
                val cached = urls.asSequence()
                    .map(ManagerLambda(manager, 6))
                    .firstOrNull { pair ->
                        val file = (pair as Pair<*, *>).second as File
                        file.exists() && file.length() > 0L
                    } as Pair<*, *>?
                if (cached != null) {
                    manager.logger.debug("MediaFileCacheManager", LogMessageLambda(cached, 5))
                    return Result.success(cached.second)
                }
                // Looks up an in-flight download for each URL's file under the downloader's lock.
                // URLs with no file are skipped, and the first job found stops the search.
                var job: DownloadJob? = null
                for (url in urls) {
                    val file = manager.fileForUrl(url) ?: continue
                    val downloader = manager.downloader
                    synchronized(downloader.lock) {
                        val active = downloader.activeDownloads as LinkedHashMap<*, *>
                        job = active[DownloadKey(url, file.path)] as DownloadJob?
                    }
                    if (job != null) {
                        break
                    }
                }
                val pending = job
                if (pending != null) {
                    // An existing job is awaited with no completion step, so the MIME update of
                    // kind 10 is not run a second time for it.
                    return manager.awaitDownload(pending, null)
                }
                val cleanupConfig = manager.config
                if (cleanupConfig.cleanup.enabled) {
                    manager.logger.debug("MediaFileCacheManager", LogMessages.CLEANUP)
                    manager.cleanUp(cleanupConfig)
                }
                // Chooses which URL to download on the IO dispatcher, after any cleanup has run.
                val info = CoroutineBuilders.withContext(
                    manager.dispatchers.io(),
                    SelectDownloadLambda(manager, config, urls, null),
                ) as DownloadInfo
                val url = info.url
                val file = manager.fileForUrl(url)
                // Parent directories are created before the null check, and a null file returns a
                // failure naming the URL.
                file?.parentFile?.mkdirs()
                if (file == null) {
                    return Result.failure<File>(Exception("Can't create file for media file by url ($url)"))
                }
                val limit = config.download.limit
                val newJob = manager.downloader.enqueue(url, file, DownloadOptions(limit))
                // A new download is enqueued with the configured limit and awaited with a kind-10
                // body that updates the cached entry's type and size when it finishes.
                return manager.awaitDownload(newJob, CoroutineBody(manager, info, 10))
            }
            12 -> {
                val resolver = owner as MediaResolver
                // Kind 12 turns a resolved file into a `file:` URI. When the cache manager exists,
                // it first remembers the file with the stored `state`.
                val result = resolver.resolve(input as MediaRequest)
                val file = result.getOrNull()
                return if (file != null) {
                    (resolver.cacheManager.value as MediaFileCacheManager?)?.remember(file, state)
                    Result.success(Uri.fromFile(file))
                } else {
                    // The resolver's own exception is preferred, and its missing-file error is
                    // used only when the failed result carries none.
                    Result.failure(result.exceptionOrNull() ?: MediaResolver.missingFileError(resolver))
                }
            }
            else -> {
                // Any kind not listed above runs the resolve lambda on the resolver's background
                // dispatcher, and the callback passes through to it.
                val resolver = state as MediaResolver
                val request = owner as MediaRequest
                val callback = input as ResolveCallback
                CoroutineBuilders.withContext(
                    resolver.dispatchers.background(),
                    ResolveLambda(request, resolver, callback, null, 4),
                )
                return Unit
            }
        }
    }

    // The part of a MIME type before '/', or null when there is none.
    private fun topLevelType(mimeType: String?): String? {
        if (mimeType == null) {
            return null
        }
        // For example, "video/mp4" gives "video", while "mp4" has no slash and gives null.
        val slash = mimeType.indexOf('/')
        return if (slash != -1) mimeType.substring(0, slash) else null
    }
}

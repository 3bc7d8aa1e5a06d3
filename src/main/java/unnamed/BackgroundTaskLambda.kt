/*
 * Runs one of nine small jobs chosen by kind, and each job reads its inputs from the single
 * untyped payload. The jobs are: register or process a block, prune files in a download directory
 * and log how many were counted, hand a fetch task to its handler, delete one file, assemble an ad
 * phase, start an ad element, return an ad phase result, or release and clear a controller's view
 * tasks. invoke makes a copy through create and calls invokeSuspend on it directly. No branch
 * suspends, so each one returns Unit or the value it computed.
 */
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * kind selects the branch in invokeSuspend, and payload must have the type that branch casts to;
 * otherwise the cast throws ClassCastException.
 */
class BackgroundTaskLambda(
    @JvmField val payload: Any?,
    completion: Continuation?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion),
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {

    // kotlinx (CoroutineLauncher.launch / withContext) runs the block with its own scope and
    // continuation; no kind suspends, so the result is returned to it at once.
    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<Any?>): Any? {
        return (create(p1, null) as BackgroundTaskLambda).invokeSuspend(Unit)
    }

    /**
     * The copy keeps payload and kind, and value is ignored, so every copy runs the same job as
     * the original.
     */
    fun create(value: Any?, completion: Continuation?): Continuation {
        return BackgroundTaskLambda(
            payload,
            completion,
            kind
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val block = payload as SuspendBlock
                val gallery = block.owner as ChatInputController
                TaskList.register(gallery.primary as TaskList, block)
                return Unit
            }
            1 -> {
                val env = payload as EventBuilder
                val dir = env.transportName as File?

                val counter = CounterRef(0)
                val predicate = DeleteFilter(counter, 4)

                // A null directory, or one that fails FileChecks.isValidDir, deletes nothing, but
                // the log step still runs.
                if (dir != null && FileChecks.isValidDir(dir)) {
                    // Any throwable from listing or deleting is swallowed so the log step is
                    // always reached; files deleted before the failure stay deleted.
                    try {
                        // listFiles returns null for a non-directory or on an I/O error, and the
                        // loop is then skipped.
                        dir.listFiles()?.forEach { child ->
                            if (child != null && predicate.invoke(child) as Boolean) {
                                FileChecks.deleteFile(child)
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }

                val logger = env.productId as AppLogger
                logger.log("DownloadManager", LogLambda(counter, 0))
                return Unit
            }
            2 -> {
                val task = payload as FetchTask
                task.handler.handle(task)
                return Unit
            }
            3 -> {
                val block = payload as SuspendBlock
                val gallery = block.owner as UriHandler
                gallery.process(block)
                return Unit
            }
            4 -> {
                val file = payload as File
                FileChecks.deleteFile(file)
                return Unit
            }
            5 -> {
                val task = payload as ElementActionHandler
                val viewsCache = task.primaryAds
                val request = task.status
                val part = task.currentPhase().content
                val perfSpans = part.adParts

                if (perfSpans.isEmpty()) {
                    task.fail(ErrorInfo("AdPhase does not contain any ads part"))
                    return Unit
                }

                // A finished request rebuilds nothing, and the listener hears onAdsLoaded only
                // when finish(true) returns true.
                if (request.isFinished()) {
                    if (request.finish(true)) {
                        task.listener.onAdsLoaded(task)
                    }
                    return Unit
                }

                // Only an active request fills the lists; a request that is neither finished nor
                // active returns with everything unchanged.
                if (request.isActive()) {
                    val webViewAds = task.filterSupported(perfSpans, ElementLambda(task, 0))
                    viewsCache.addAll(webViewAds)

                    // The emptiness check covers the whole cache after addAll, so items already
                    // held from an earlier run keep this from failing even when this phase adds
                    // none.
                    if (viewsCache.isEmpty()) {
                        task.fail(ErrorInfo("No supported ads found for the given parameters"))
                        return Unit
                    }

                    val jsAdapters = task.currentPhase().content.extraParts
                    val jsAdPairs = task.filterSupported(jsAdapters, ElementLambda(task, 1))
                    task.extraAds.addAll(jsAdPairs)

                    val textAdapters = task.currentPhase().content.slotConfigs
                    val textAdPairs = task.slotAds
                    // Each slot config becomes an AdSlot paired with whatever findAd returns for
                    // its id, in the configs' order.
                    val textAdItems = ArrayList<AdSlot>()
                    for (adapter in textAdapters) {
                        val item = AdSlot(adapter, task.findAd(adapter.id))
                        textAdItems.add(item)
                    }
                    textAdPairs.addAll(textAdItems)
                }
                return Unit
            }
            6 -> {
                val adTask = payload as AdElement
                // The value returned by start becomes this lambda's result.
                return adTask.start()
            }
            7 -> {
                val adState = payload as AdPhaseState
                return adState.result
            }
            else -> {
                val owner = payload as AdViewController
                val tasks = owner.viewTasks as ConcurrentHashMap<*, *>
                // Every task is released before the map is cleared.
                for ((_, viewTask) in tasks) {
                    (viewTask as ViewEventHandler).release()
                }
                tasks.clear()
                return Unit
            }
        }
    }
}

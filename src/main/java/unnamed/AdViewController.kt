/*
 * Routes visibility events for views to handlers kept in a concurrent map keyed by view id.
 * registerTask stores a handler and binds it to the view; dispatchViewEvent and dispatchAndRemove
 * look the handler up by the same id and, when none is found, just run the callbacks. With
 * isAlternate set, each of them first cancels the view's running animation on the view dispatcher.
 * reportResult hands an operation result to a one-shot callback held in scope.
 */
package unnamed

import android.os.RemoteException
import android.util.SparseBooleanArray
import android.view.View

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.renlano.client.android.services.gameservice.IOperationResult

class AdViewController {
    @JvmField var scope: Any?
    @JvmField val dispatchers: Any
    @JvmField val viewTasks: Any

    constructor(
        scope: AdScope,
        dispatchers: CoroutineDispatchers
    ) {
        this.scope = scope
        this.dispatchers = dispatchers
        viewTasks = ConcurrentHashMap<Int, ViewEventHandler>()
    }

    /**
     * Stores a SparseBooleanArray and the connector in the untyped fields and leaves scope null,
     * so reportResult on such an instance does nothing.
     */
    constructor(coroutinesWrapper: TableListConnector) {
        this.scope = null
        this.dispatchers = SparseBooleanArray()

        this.viewTasks = coroutinesWrapper
    }

    suspend fun dispatchViewEvent(
        view: View,
        event: VisibilityEvent,
        invokeVisibleState: Boolean,
        isAlternate: Boolean,
        onEvent: Runnable?,
        onEnd: Runnable?
    ) {
        // Handlers are keyed by view.id, so two views sharing an id, or both using View.NO_ID,
        // reach the same handler.
        val adHandlerManager = (viewTasks as ConcurrentHashMap<Int, ViewEventHandler>)[view.id]


        // With no registered handler, both callbacks run at once on the calling coroutine, onEvent
        // before onEnd, and either may be null.
        if (adHandlerManager == null) {
            onEvent?.run()
            onEnd?.run()
            return
        } else {
            if (isAlternate) {
                resolveListeners(view)
            }

            adHandlerManager.handleEvent(view, event, onEvent, onEnd, invokeVisibleState)
        }
    }

    suspend fun registerTask(
        view: View,
        adHandlerManager: ViewEventHandler,
        event: VisibilityEvent,
        isAlternate: Boolean
    ) {
        (viewTasks as ConcurrentHashMap<Int, ViewEventHandler>).put(view.id, adHandlerManager)
        if (isAlternate) {
            resolveListeners(view)
        }
        adHandlerManager.bindView(view, event)
    }

    fun onAdPhase(adPhase: AdPhase, eventType: VisibilityEvent, s: GameListener?) {
        (scope as kotlinx.coroutines.CoroutineScope).launch((dispatchers as CoroutineDispatchers).viewDispatcher()) {
            // A phase of the stand-in SDK shows no views, so no handler takes the event and the
            // callback runs at once, as dispatchViewEvent does for a view with no handler.
            s?.run()
        }
    }

    /** Ends, on the view dispatcher, any animation still running on view, so its listeners have answered. */
    private suspend fun resolveListeners(view: View) {
        withContext((dispatchers as CoroutineDispatchers).viewDispatcher()) {
            view.animate().cancel()
        }
    }

    suspend fun dispatchAndRemove(
        view: View,
        event: VisibilityEvent,
        isAlternate: Boolean,
        onEvent: Runnable?,
        onEnd: Runnable?
    ) {
        val adHandlerManager = (viewTasks as ConcurrentHashMap<Int, ViewEventHandler>)[view.id]
        if (adHandlerManager == null) {
            onEvent?.run()
            onEnd?.run()
            return
        } else {
            if (isAlternate) {
                resolveListeners(view)
            }

            // Unlike dispatchViewEvent, this rebinds the handler to the view before the event, and
            // handleEvent always gets false for the visible-state flag.
            adHandlerManager.bindView(view, event)
            adHandlerManager.handleEvent(view, event, onEvent, onEnd, false)
        }
    }

    fun reportResult(result: IOperationResult?) {
        // scope doubles as the pending callback slot; clearing it before the calls means a second
        // reportResult finds null and returns, so the callback fires at most once.
        val callback = scope as SessionCallback?
        if (callback != null) {
            scope = null
            // A RemoteException from onResult is swallowed and also skips onDone.
            try {
                callback.onResult(result)
                callback.onDone()
            } catch (ignored: RemoteException) {
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun runOnDispatcher(adViewController: AdViewController, adElement: AdElement): Any? {
            // kotlinx runs the block with this function's continuation; its value, or COROUTINE_SUSPENDED
            return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
                CoroutineLauncher.withContext(
                    (adViewController.dispatchers as CoroutineDispatchers).viewDispatcher(),
                    BackgroundTaskLambda(adElement, null, 6), continuation
                )
            }
        }
    }
}

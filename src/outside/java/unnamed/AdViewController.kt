package unnamed

import android.os.RemoteException
import android.util.SparseBooleanArray
import android.view.View

import java.util.concurrent.ConcurrentHashMap

import com.renlano.client.android.services.gameservice.IOperationResult

/**
 * The two constructors fill the same fields with different types. The first suits the ad and view
 * methods, the second suits only reportResult. Each method casts to the type it needs, so calling
 * one on an object from the wrong constructor throws ClassCastException.
 */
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
        // Views are keyed by view.id, so views sharing an id, including View.NO_ID, overwrite each
        // other's handler.
        val adHandlerManager = (viewTasks as ConcurrentHashMap<Int, ViewEventHandler>)[view.id]


        if (adHandlerManager == null) {
            // With no registered handler the callbacks still run, and in order, so callers waiting
            // on onEnd are not left hanging.
            onEvent?.run()
            onEnd?.run()
            return
        } else {
            if (isAlternate) {
                // This runs before handleEvent because runWithContext suspends until the block
                // finishes on the view dispatcher.
                CoroutineLauncher.runWithContext(
                    context = (dispatchers as CoroutineDispatchers).viewDispatcher(),
                    block = ResolveListenersLambda(view, null, 0)
                )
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
            CoroutineLauncher.runWithContext(
                context = (dispatchers as CoroutineDispatchers).viewDispatcher(),
                block = ResolveListenersLambda(view, null, 0)
            )
        }
        // The handler is stored before bindView, so a concurrent dispatch for this id can find it
        // before it is bound.
        adHandlerManager.bindView(view, event)
    }

    fun onAdPhase(adPhase: AdPhase, eventType: VisibilityEvent, s: GameListener?) {
        CoroutineLauncher.launchIn(
            scope as CoroutineScope,
            (dispatchers as CoroutineDispatchers).viewDispatcher(), null, PhaseEventLambda(this, adPhase, eventType, s, null, 7), 2
        )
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
                CoroutineLauncher.runWithContext(
                    context = (dispatchers as CoroutineDispatchers).viewDispatcher(),
                    block = ResolveListenersLambda(view, null, 0)
                )
            }

            // The view is rebound before the event is handled, and invokeVisibleState is always
            // false here. The handler is not taken out of the map.
            adHandlerManager.bindView(view, event)
            adHandlerManager.handleEvent(view, event, onEvent, onEnd, false)
        }
    }

    fun reportResult(result: IOperationResult) {
        val callback = scope as SessionCallback?
        if (callback != null) {
            // scope is cleared before the call, so a second reportResult does nothing and the
            // callback gets at most one result. A RemoteException from onResult skips release().
            scope = null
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
            return CoroutineLauncher.runWithContext(
                (adViewController.dispatchers as CoroutineDispatchers).viewDispatcher(),
                BackgroundTaskLambda(adElement, null, 6)
            )
        }
    }
}

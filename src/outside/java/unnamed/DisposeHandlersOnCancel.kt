/*
 * On any error, disposes the handle of every handler node given at construction, in array order.
 */
package unnamed

class DisposeHandlersOnCancel(val handlers: Array<out CancelHandlerNode>) : ThrowableCallback {

    override fun onError(cause: Throwable) {
        disposeAll()
    }

    fun disposeAll() {
        for (handler in handlers) handler.handle.dispose()
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handlers]"
}

package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

abstract class ContinuationDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    companion object {
        @JvmField
        val KEY: MessageDispatcher = MessageDispatcher(ContinuationInterceptor, SafeCastLambda(2))
    }

    @OptIn(ExperimentalStdlibApi::class)
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return getPolymorphicElement(key)
    }

    @OptIn(ExperimentalStdlibApi::class)
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Only unconfined dispatchers run continuations in place; all others dispatch.
        return this !is UnconfinedDispatcher
    }

    open fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        // A yield is an ordinary dispatch unless a dispatcher knows better.
        dispatch(context, runnable)
    }

    open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        // Checks parallelism first, so invalid values fail before a wrapper is created.
        FileChecks.checkParallelism(parallelism)
        return LimitedParallelismDispatcher(this, parallelism)
    }

    abstract fun dispatch(context: CoroutineContext, runnable: Runnable)

    override fun toString(): String {
        // Class simple name plus hex identity, which tells dispatcher instances apart in logs.
        return "${this::class.java.simpleName}@${Preconditions3.hexAddress(this)}"
    }
}

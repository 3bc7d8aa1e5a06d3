/*
 * Lets a custom dispatcher act as a coroutine ContinuationInterceptor. Subclasses implement
 * dispatch, and interception goes to a lazily built kotlinx CoroutineDispatcher that forwards
 * isDispatchNeeded, dispatch and yields back to this object. The context key is
 * ContinuationInterceptor, and get and minusKey are polymorphic so subclass keys resolve to this
 * element. limitedParallelism checks its argument and wraps this dispatcher.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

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

    /**
     * Only UnconfinedDispatcher runs continuations in place; any other dispatcher asks for a
     * dispatch unless it overrides this.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is UnconfinedDispatcher
    }

    open fun dispatchSafely(context: CoroutineContext, runnable: Runnable) {
        // A yield is an ordinary dispatch unless a dispatcher knows better.
        dispatch(context, runnable)
    }

    open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        FileChecks.checkParallelism(parallelism)
        return LimitedParallelismDispatcher(this, parallelism)
    }

    abstract fun dispatch(context: CoroutineContext, runnable: Runnable)

    // kotlinx's dispatcher that does the work of this one: the unconfined one is kotlinx's own,
    // any other is wrapped so that kotlinx dispatches through this dispatcher.
    private val coroutineDispatcher: CoroutineDispatcher by lazy {
        if (this is UnconfinedDispatcher) Dispatchers.Unconfined else object : CoroutineDispatcher() {
            override fun isDispatchNeeded(context: CoroutineContext): Boolean =
                this@ContinuationDispatcher.isDispatchNeeded(context)

            override fun dispatch(context: CoroutineContext, block: Runnable) =
                this@ContinuationDispatcher.dispatch(context, block)

            @OptIn(InternalCoroutinesApi::class)
            override fun dispatchYield(context: CoroutineContext, block: Runnable) =
                this@ContinuationDispatcher.dispatchSafely(context, block)

            override fun toString(): String = this@ContinuationDispatcher.toString()
        }
    }

    // kotlinx's DispatchedContinuation resumes the coroutine through this dispatcher, with
    // kotlinx's own handling of cancellation, yields and undispatched resumes.
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        coroutineDispatcher.interceptContinuation(continuation)

    /**
     * Release goes to the same kotlinx dispatcher that intercepted the continuation.
     */
    override fun releaseInterceptedContinuation(continuation: Continuation<*>) =
        coroutineDispatcher.releaseInterceptedContinuation(continuation)

    override fun toString(): String {
        // The name is the simple class name plus this object's hex address, and the kotlinx
        // wrapper reports the same string.
        return "${this::class.java.simpleName}@${Preconditions3.hexAddress(this)}"
    }
}

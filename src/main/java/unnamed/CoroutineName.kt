package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * Coroutine context element naming a coroutine; equality follows the name.
 */
public data class CoroutineName(
    /** A custom name for a coroutine. */
    @JvmField public val name: String
) : AbstractCoroutineContextElement(KEY) {
    public companion object {
        /** Key for [CoroutineName] instance in the coroutine context. */
        @JvmField
        public val KEY: ContextKey = ContextKey(0)
    }

    override fun toString(): String = "CoroutineName($name)"
}

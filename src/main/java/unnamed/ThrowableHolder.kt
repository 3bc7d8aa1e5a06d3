package unnamed

/**
 * Wraps a [Throwable]; its string form is the wrapped throwable's.
 */
class ThrowableHolder(val throwable: Throwable) {
    /**
     * Delegating keeps the wrapped throwable's class name and message in logs.
     */
    override fun toString() = throwable.toString()
}

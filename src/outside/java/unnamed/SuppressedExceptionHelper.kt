/*
 * Passes both throwables to the holder's method when one is set, and otherwise does nothing.
 */
package unnamed

public open class SuppressedExceptionHelper public constructor() {
    public constructor(i: Int) : this()

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.method?.invoke(cause, exception)
    }
}

/*
 * Attaches a suppressed exception to its cause. On a known SDK version below 19 it defers to the
 * superclass, and otherwise it calls Throwable.addSuppressed directly.
 */
package unnamed

open class SuppressingThrowableHandler : SuppressedExceptionHelper {

    constructor() : super(0)

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = PlatformVersion.sdkVersion
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception)
        } else
            cause.addSuppressed(exception)
    }

    constructor(flags: Int) : super(0)

}

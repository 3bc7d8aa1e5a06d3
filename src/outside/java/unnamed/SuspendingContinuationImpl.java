/*
 * Subclass of kotlin.coroutines.a built from a context. It holds an isResumed flag that starts
 * false and a single shared Clock3.
 */
package unnamed;

public final class SuspendingContinuationImpl extends kotlin.coroutines.a {

    public static final Clock3 sharedFactory = new Clock3(12);
    public boolean isResumed = false;

    public SuspendingContinuationImpl(kotlin.coroutines.f context) {
        super(context);
    }
}

/*
 * Three-way callback whose kind field picks what invoke does with the stored target. Kind 0 passes
 * the first argument, a Throwable, to a Function1. Kind 1 clears an OwnedLock's owner and unlocks
 * it, and every other kind cancels a Cancellable. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CoroutineCallback implements TripleArgFunction {
    public final int kind;
    public final Object target;

    /**
     * This constructor always selects kind 1, so the target is treated as an OwnedLock.
     */
    public CoroutineCallback(OwnedLock target, LockWaiter unused) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Arguments are cast even where unused, so a wrong argument type throws ClassCastException
        // before the branch acts.
        switch (this.kind) {
            case 0:
                Function1 handler = (Function1) target;
                Throwable cause = (Throwable) arg0;
                CoroutineContext context = (CoroutineContext) arg2;
                handler.invoke(cause);
                return Unit.INSTANCE;

            case 1:
                OwnedLock lock = (OwnedLock) this.target;
                Throwable error = (Throwable) arg0;
                Unit unit = (Unit) arg1;
                CoroutineContext coroutineContext = (CoroutineContext) arg2;

                // Clear the owner, then release the lock.
                OwnedLock.OWNER_UPDATER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;

            default:
                Cancellable cancellable = (Cancellable) this.target;
                Throwable failure = (Throwable) arg0;
                Unit result = (Unit) arg1;
                CoroutineContext cancelContext = (CoroutineContext) arg2;

                cancellable.cancel();
                return Unit.INSTANCE;
        }
    }

    public CoroutineCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

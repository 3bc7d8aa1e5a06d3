/*
 * Runs one of three cancellation actions, chosen by variant, when invoked with a cause: variant 0
 * disposes a RegistrationHandle, 1 passes the cause to a Function1, and any other value resumes a
 * ContinuationWrapper with the owner's current state.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The type of target must match variant: RegistrationHandle for 0, Function1 for 1, and
 * ContinuationWrapper otherwise. A mismatch fails with ClassCastException in invoke.
 */
public final class CancellationHandler extends CancellableHandler {

    public final int variant;
    public final Object target;

    public CancellationHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final boolean isOnCancelling() {
        // Every variant answers false.
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (this.variant) {
            case 0:
                ((RegistrationHandle) this.target).dispose();
                return;
            case 1:
                ((Function1) this.target).invoke(cause);
                return;
            default:
                Object result;
                ContinuationCallback continuationCallback = (ContinuationWrapper) this.target;
                // The owner's state is read through stateUpdater; a FailureResult2 becomes a
                // Kotlin failure carrying its cause, and any other state is unwrapped by
                // NetworkUtils.unboxState.
                CoroutineState owner = getOwner();
                Object state = CoroutineState.stateUpdater.get(owner);
                if (state instanceof FailureResult2) {
                    Result.Companion companion = Result.Companion;
                    result = ResultKt.createFailure(((FailureResult2) state).cause);
                } else {
                    Result.Companion companion2 = Result.Companion;
                    result = NetworkUtils.unboxState(state);
                }
                // Result.constructor_impl wraps the value for resumeWith, which receives either
                // the failure or the unboxed state.
                continuationCallback.resumeWith(Result.constructor_impl(result));
                return;
        }
    }
}

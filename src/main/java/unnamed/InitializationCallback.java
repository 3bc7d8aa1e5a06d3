/*
 * Holds the waiting SuccessOrFailureCallback and forwards to it; only the success path is shown
 * here.
 */
package unnamed;

/**
 * Hands the outcome of the clock synchronisation to the one waiting for it (listener): success
 * with no value, or the IOException that stopped it.
 */
public final class InitializationCallback {
    public final SuccessOrFailureCallback listener;

    public InitializationCallback(SuccessOrFailureCallback listener) {
        this.listener = listener;
    }

    public void notifySuccess() {
        // Success has no value, so null is the result passed on.
        listener.onSuccess(null);
    }
}

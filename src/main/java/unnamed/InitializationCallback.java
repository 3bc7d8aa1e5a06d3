package unnamed;

/**
 * Hands the outcome of the clock synchronisation to the one waiting for it (listener): success
 * with no value, or the IOException that stopped it.
 */
public final class InitializationCallback {
    public final ResultCallback2 listener;

    public InitializationCallback(ResultCallback2 listener) {
        this.listener = listener;
    }

    public void notifySuccess() {
        listener.onSuccess(null);
    }
}

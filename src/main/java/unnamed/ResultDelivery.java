/*
 * Carries a result to a listener as a Runnable; run calls onResult with the stored result,
 * whatever kind holds.
 */
package unnamed;

/**
 * Hands a background call's result to its listener; posted to the listener's handler so the
 * listener runs on its own thread.
 */
public final class ResultDelivery implements Runnable {
    /**
     * Stored with the other fields; run does not consult it.
     */
    public final int kind;
    public final CallResultListener listener;
    public final Object result;

    public ResultDelivery(int kind, CallResultListener listener, Object result) {
        this.kind = kind;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onResult(result);
    }
}

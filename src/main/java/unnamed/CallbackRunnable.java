/*
 * Defers one consumer call to whichever thread runs it, carrying the value to pass.
 */
package unnamed;

/**
 * Hands a value to a consumer on the thread that runs it: kind 3 a result (an ad click URL's
 * availability), kind 1 the notice that the ad screen closed (no value).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ValueConsumer callback;
    public final Object value;

    public CallbackRunnable(int kind, ValueConsumer callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public CallbackRunnable(ValueConsumer callback, int kind) {
        // This form carries no value, so run passes null to the consumer; kind is stored but run
        // ignores it.
        this(kind, callback, null);
    }

    @Override
    public void run() {
        callback.accept(value);
    }
}

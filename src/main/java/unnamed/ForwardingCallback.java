/*
 * Copies the outcome of one future into another. run reads the finished source through
 * getFutureValue, then calls cancel, setException or set on the target to match.
 */
package unnamed;

/**
 * Listener that a PostWordRunnable puts on the future in its second field: once that future is
 * done, it hands the outcome (value, failure or cancellation) on to the SettableResultFuture in
 * the owner's third field. kind is the tag its creator gives it (28 in PostWordRunnable).
 */
public final class ForwardingCallback implements Runnable {
    public final PostWordRunnable owner;
    public final int kind;

    public ForwardingCallback(PostWordRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SettableResultFuture target = (SettableResultFuture) owner.third;
        // the listener runs once the source is done, so this does not block
        Object outcome = AbstractListenableFuture.getFutureValue((ListenableTask) owner.second);
        if (outcome instanceof CancelledHolder) {
            // A cancelled source cancels the target without interrupting it (false).
            target.cancel(false);
        } else if (outcome instanceof FailedFutureHolder) {
            target.setException(((FailedFutureHolder) outcome).cause);
        } else {
            // NULL_VALUE marks a null result, so it is turned back into null before set.
            target.set(outcome == AbstractListenableFuture.NULL_VALUE ? null : outcome);
        }
    }
}

/*
 * Runs the owner's first field as a Runnable after the future in its second field completes. Kind
 * 2 first reads that future's outcome and stops when it is a failure or a cancellation; every
 * other kind runs the action whatever the outcome.
 */
package unnamed;

/**
 * Listener that a PostWordRunnable puts on the future in its second field: once that future is
 * done, it runs the Runnable in the owner's first field. Kind 2 runs it only when the future
 * succeeded; kind 3 runs it whatever the outcome, like a finally block.
 */
public final class RunnableCallback implements Runnable {
    public static final int KIND_ON_SUCCESS = 2;
    public static final int KIND_ALWAYS = 3;

    public final PostWordRunnable owner;
    public final int kind;

    public RunnableCallback(PostWordRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == KIND_ON_SUCCESS) {
            // the listener runs once the future is done, so this does not block
            Object outcome = AbstractListenableFuture.getFutureValue((ListenableTask) owner.second);
            if (outcome instanceof FailedFutureHolder || outcome instanceof CancelledHolder) {
                return;
            }
        }
        Runnable action = (Runnable) owner.first;
        // An owner without an action makes the callback do nothing.
        if (action != null) {
            action.run();
        }
    }
}

/*
 * Routes work items and load callbacks to the target chosen at construction. kind only matters for
 * work items, and every method casts target to the type its role needs.
 */
package unnamed;

/**
 * Serves several roles chosen by kind: 11 hands the table events queued on the game's worker
 * thread to the table registry (target, a TableManager); as a load callback it relays the error
 * or the result to the ErrorCallback it wraps (target).
 */
public final class MessagingTopic implements WorkListener {
    public static final int KIND_TABLE_QUEUE = 11;

    public final Object target;
    public final int kind;

    public MessagingTopic(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs on the worker thread for every item taken off its queue. */
    @Override
    public void onWorkItem(Object item) {
        // Kind 11 needs a TableManager target and TableEvent items; anything else fails with
        // ClassCastException.
        if (kind == KIND_TABLE_QUEUE) {
            ((TableManager) target).handleEvent((TableEvent) item);
        } else if (target instanceof WorkListener) {
            ((WorkListener) target).onWorkItem(item);
        } else {
            throw new IllegalStateException("no work queue for kind " + kind);
        }
    }

    /**
     * Works only when target is an ErrorCallback; otherwise the cast throws.
     */
    public void onError(ErrorInfo error) {
        ((ErrorCallback) target).onError(error);
    }

    public void onSuccess(Object result) {
        ((ErrorCallback) target).onSuccess(result);
    }
}

/*
 * A single mutable slot for one Runnable; null means no action is waiting.
 */
package unnamed;

/** Keeps one action to run later; it is cleared once it has run. */
public final class PendingActionHolder {
    public Runnable pendingAction;
}

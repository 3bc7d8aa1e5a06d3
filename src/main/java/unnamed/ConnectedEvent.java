/*
 * Keeps per-listener delivery state for a listener set: the flags gathered since the last round,
 * whether that round is still owed, and a released mark. Equality and hashing both go to the
 * wrapped listener alone.
 */
package unnamed;

/**
 * One listener of a listener set (mode 2 of Connection): the flags of the events it got since the
 * last round, whether that round still has to be reported to it, and whether it was removed
 * (released), after which it gets nothing more.
 */
public final class ConnectedEvent {
    public final Object listener;
    public SparseBoolSetBuilder flagsBuilder = new SparseBoolSetBuilder(0);
    public boolean needsIterationFinishedEvent;
    public boolean released;

    public ConnectedEvent(Object listener) {
        this.listener = listener;
    }

    // Two holders are equal when they hold the same listener, so the set keeps one per listener.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric.
        if (other == null || other.getClass() != ConnectedEvent.class) {
            return false;
        }
        // The listener must be non-null, since equals and hashCode both call methods on it.
        return this.listener.equals(((ConnectedEvent) other).listener);
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}

/*
 * A single volatile expired flag, so writes on one thread are visible to reads on others.
 */
package unnamed;

/**
 * State of a session watched by an IdleTimer: expired is set once the session has been idle for
 * five minutes, so its owner knows to start afresh.
 */
public final class IdleState {
    public volatile boolean expired;
}

/*
 * Stores the state an idle check works on: the Owner, whose state object is always an IdleState
 * created with it, and the mutable idleTime count. The class itself does no timing.
 */
package unnamed;

/**
 * Counts how long a session has been idle. The owner adds the time that passes to idleTime; a
 * check (SceneHandler kind 0) marks the owner's IdleState expired after five minutes and starts
 * the count again.
 */
public final class IdleTimer {
    /** The watched session; its state is an IdleState. */
    public final Owner owner;
    /** Idle time in milliseconds since the last activity or expiry. */
    public long idleTime;

    public IdleTimer(Owner owner) {
        this.owner = owner;
    }

    /** The session an IdleTimer watches. */
    public static final class Owner {
        public final Object state = new IdleState();
    }
}

/*
 * Wraps a BoolSetCompat of event codes and delegates contains, equals and hashCode to it, so
 * events built on equal sets are equal and hash alike; the set is not copied, so later changes to
 * it show through.
 */
package unnamed;

/**
 * The events that happened in one iteration of the player's loop, handed to onEvents.
 */
public final class PlayerEvents {
    public final BoolSetCompat flags;

    public PlayerEvents(BoolSetCompat flags) {
        this.flags = flags;
    }

    /** True when the event happened in this iteration. */
    public boolean contains(int event) {
        return flags.contains(event);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerEvents && flags.equals(((PlayerEvents) obj).flags));
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }
}

/*
 * Wraps the given list in an unmodifiable view, not a copy, so changes to the caller's list still
 * show through. Equality and hashing follow the list, so instances with equal groups in the same
 * order are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The track groups the player's current period offers, as its listeners are told; EMPTY when
 * nothing is prepared.
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    public final List groups;

    public Tracks(List groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Tracks && groups.equals(((Tracks) other).groups));
    }

    @Override
    public int hashCode() {
        return groups.hashCode();
    }
}

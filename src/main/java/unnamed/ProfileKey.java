/*
 * Equality and hash use userId alone, not the inherited items, so the callback list can change
 * while the key sits in a hash map.
 */
package unnamed;

/**
 * A request for one user's profile. Requests for the same user are the same key, so the loader
 * asks the server once and answers every callback waiting in items.
 */
public final class ProfileKey extends ListHolder {
    public long userId;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProfileKey && ((ProfileKey) other).userId == userId;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low halves as Long.hashCode does; for example, 0x100000001 gives 1 ^
        // 1 = 0.
        return (int) (userId ^ (userId >>> 32));
    }

    @Override
    public final String toString() {
        return "ProfileKey{userId=" + userId + "}";
    }
}

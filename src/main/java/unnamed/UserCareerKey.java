/*
 * Map key that identifies a pending load by user id alone and ignores its list of waiting
 * callbacks.
 */
package unnamed;

/**
 * A pending load of one user's career; its items are the callbacks waiting for it. Keys of the
 * same user are equal, so a probe key finds the load in flight.
 */
public final class UserCareerKey extends ListHolder {
    public long userId;

    @Override
    public final boolean equals(Object other) {
        return other instanceof UserCareerKey && this.userId == ((UserCareerKey) other).userId;
    }

    @Override
    public final int hashCode() {
        // Folds the high and low halves of the long together, the same mix Long.hashCode uses.
        return (int) (this.userId ^ (this.userId >>> 32));
    }
}

/*
 * Identifies a last-awards query by user, game kind and maxCount, so equal queries can share one
 * load. equals and hashCode use only these three values and ignore the handlers held in items.
 */
package unnamed;

/**
 * A request for the last awards of a user in one game kind. Equal requests are the same key, so
 * the loader asks the server once and answers every handler waiting in items.
 */
public final class LastUserAwardsRequest extends ListHolder {
    public long userId;
    public int gameKindId;
    /** How many of the latest awards the handlers want. */
    public int maxCount;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LastUserAwardsRequest)) {
            return false;
        }
        LastUserAwardsRequest request = (LastUserAwardsRequest) other;
        // maxCount takes part here although the loader never sends it, so two requests that differ
        // only in maxCount stay separate and are loaded twice.
        return request.userId == userId && request.gameKindId == gameKindId && request.maxCount == maxCount;
    }

    @Override
    public final int hashCode() {
        // Folds the long as Long.hashCode does, then mixes in the other fields by 31. For example,
        // userId 5, gameKindId 2 and maxCount 3 give (31 * 5 + 2) * 31 + 3 = 4870.
        return (31 * (int) (userId ^ (userId >>> 32)) + gameKindId) * 31 + maxCount;
    }

    @Override
    public final String toString() {
        return "LastUserAwardsRequest{userId=" + userId + ", gameKindId=" + gameKindId + ", maxCount=" + maxCount + "}";
    }
}

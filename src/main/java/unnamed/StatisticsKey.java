/*
 * Identifies an award lookup by game kind and award name, so equal requests collapse into one
 * entry in hash-based collections.
 */
package unnamed;

/**
 * A request for the info of one award of a game kind. Requests for the same award are the same
 * key, so the loader asks the server once and answers every callback waiting in items.
 */
public final class StatisticsKey extends ListHolder {
    public int gameKindId;
    public String awardName;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StatisticsKey)) {
            return false;
        }
        StatisticsKey key = (StatisticsKey) other;
        // A null awardName matches only another null name, so a key without a name never equals a
        // named one.
        return key.gameKindId == gameKindId
                && (awardName == null ? key.awardName == null : awardName.equals(key.awardName));
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal keys hash alike, e.g. kind 2 with no name
        // hashes to 31 * 2 + 0 = 62.
        return 31 * gameKindId + (awardName != null ? awardName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StatisticsKey{gameKindId=" + gameKindId + ", awardName=" + awardName + "}";
    }
}

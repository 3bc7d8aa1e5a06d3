/*
 * Holds an int score, an int rank and two String keys, all fixed at construction; no comparison
 * logic is defined here.
 */
package unnamed;

/**
 * An option with a score and a rank, named by two keys that break ties.
 */
public final class RankedOption {
    public final int score;
    public final int rank;
    public final String primaryKey;
    public final String secondaryKey;

    public RankedOption(int score, int rank, String primaryKey, String secondaryKey) {
        this.score = score;
        this.rank = rank;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }
}

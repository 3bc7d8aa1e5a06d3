/*
 * Holds an int rank and a String key, both set once by the constructor.
 */
package unnamed;

/**
 * An entry ordered by rank, then by key.
 */
public final class RankedEntry {
    public final int rank;
    public final String key;

    public RankedEntry(int rank, String key) {
        this.rank = rank;
        this.key = key;
    }
}

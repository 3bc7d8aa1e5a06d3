/*
 * Immutable value of one prize place: the place's rank and its amount, readable through the public
 * fields or the getters.
 */
package unnamed;

/**
 * Prize of one place of a tournament round.
 */
public final class PrizeInfo {
    public final int rank;
    public final long amount;

    public PrizeInfo(int rank, long amount) {
        this.rank = rank;
        this.amount = amount;
    }

    public final int getRank() {
        return this.rank;
    }

    public final long getAmount() {
        return this.amount;
    }
}

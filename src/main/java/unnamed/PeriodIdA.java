/*
 * Used as a hash key for a played period. equals and hashCode both depend on the uid and the
 * window sequence number, so ids from different windows never collide as equal.
 */
package unnamed;

/**
 * Identifies a media period of the player (copy A): the period's uid and the sequence number of
 * the window it is played in, so the same period played twice is two ids.
 */
public final class PeriodIdA {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodIdA(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodIdA)) {
            return false;
        }
        PeriodIdA that = (PeriodIdA) other;
        // The cheap long comparison runs first. periodUid must be non-null, because both equals
        // and hashCode call methods on it directly.
        return this.windowSequenceNumber == that.windowSequenceNumber && this.periodUid.equals(that.periodUid);
    }

    @Override
    public final int hashCode() {
        // For example, a uid hash of 5 with sequence number 2 gives 31 * 5 + 2 = 157.
        return 31 * this.periodUid.hashCode() + (int) (this.windowSequenceNumber ^ (this.windowSequenceNumber >>> 32));
    }
}

/*
 * Identifies a period by value: equals and hashCode cover the uid, the ad indexes, the window
 * sequence number and the next ad group, so ids can serve as map keys. The shorter constructors
 * set the ad indexes and the next ad group to -1, which makes a content id. copyWithPeriodUid
 * keeps every other field as it is.
 */
package unnamed;

/**
 * Identifies a media period of the player's timeline: the period's uid, the window's sequence
 * number and, for an ad, its group and index in the group. -1 means unset for the indexes.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    /** The same sequence number, under the name the media source lists read. */
    public final long sequenceNumber;
    /** The ad group after this content period, or -1. */
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid) {
        // The window sequence number also defaults to -1 here.
        this(periodUid, -1L);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
            long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        // sequenceNumber always equals windowSequenceNumber, and equals and hashCode read only the
        // latter.
        this.sequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /** This id, or a copy of it for another period uid. */
    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Returns this when the uids are equal, so no new object is made; periodUid must be
        // non-null, since equals is called on it here and in equals below.
        return periodUid.equals(newPeriodUid) ? this
                : new MediaPeriodId(newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }

    public boolean isAd() {
        // An id is an ad only when adGroupIndex is set; adIndexInAdGroup is not checked.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        return periodUid.equals(other.periodUid)
                && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber
                && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and the sequence number is cast to int,
        // keeping only its low 32 bits. For example, a content id with uid hash h and sequence 5
        // gives ((((527+h)*31-1)*31-1)*31+5)*31-1.
        int result = 527 + periodUid.hashCode();
        result = result * 31 + adGroupIndex;
        result = result * 31 + adIndexInAdGroup;
        result = result * 31 + (int) windowSequenceNumber;
        return result * 31 + nextAdGroupIndex;
    }
}

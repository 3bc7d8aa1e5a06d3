/*
 * Immutable key for a media period that can also point at one ad within an ad group, with -1
 * marking an unset index. The shorter constructors chain into the five-argument one and fill -1
 * for each value they omit. Equality and hashing cover all five fields, so instances can serve as
 * map keys.
 */
package unnamed;

public final class ClientHandleAlt {

    public final Object periodUid;

    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long eventTime;
    public final int nextAdGroupIndex;

    public ClientHandleAlt(Object periodUid) {
        // With one argument, every numeric field, including eventTime, becomes -1.
        this(periodUid, /* windowSequenceNumber= */ -1L);
    }

    public ClientHandleAlt(Object periodUid, long windowSequenceNumber) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ -1);
    }

    public ClientHandleAlt(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                nextAdGroupIndex);
    }

    public ClientHandleAlt(
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long eventTime,
            int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.eventTime = eventTime;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Returns this instance if the uid is equal, otherwise a copy with the given {@code periodUid}.
     */
    public final ClientHandleAlt withPeriodUid(Object periodUid) {
        // Reuses this instance when the uid already matches, which avoids an allocation; this
        // instance's periodUid must be non-null or equals throws.
        return this.periodUid.equals(periodUid)
                ? this
                : new ClientHandleAlt(
                        periodUid, adGroupIndex, adIndexInAdGroup, eventTime, nextAdGroupIndex);
    }

    public final boolean isAd() {
        // Only the ad group index decides, and each constructor without an adGroupIndex parameter
        // leaves it at -1.
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientHandleAlt)) {
            return false;
        }

        ClientHandleAlt other = (ClientHandleAlt) obj;
        return periodUid.equals(other.periodUid)
                && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup
                && eventTime == other.eventTime
                && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // The cast keeps only the low 32 bits of eventTime, so times that differ only in their
        // high bits hash alike, and equals still tells them apart.
        result = 31 * result + (int) eventTime;
        result = 31 * result + nextAdGroupIndex;
        return result;
    }
}

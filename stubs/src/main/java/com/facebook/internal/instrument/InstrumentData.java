// Stand-in for the Facebook SDK: InstrumentData, one stored crash or ANR report, ordered by when it
// was taken.
package com.facebook.internal.instrument;

public final class InstrumentData implements Comparable<InstrumentData> {

    /** Seconds since the epoch when the report was taken; null when unknown. */
    public final Long timestamp;

    public InstrumentData(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** Newest first; a report without a time sorts before the others. */
    @Override
    public int compareTo(InstrumentData other) {
        if (timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }
}

// Stand-in for the Facebook SDK: ErrorReportData, one stored error report, ordered by when it was
// taken.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportData implements Comparable<ErrorReportData> {

    /** Seconds since the epoch when the report was taken; null when unknown. */
    public final Long timestamp;

    public ErrorReportData(Long timestamp) {
        this.timestamp = timestamp;
    }

    /** Newest first; a report without a time sorts before the others. */
    @Override
    public int compareTo(ErrorReportData other) {
        if (timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }
}

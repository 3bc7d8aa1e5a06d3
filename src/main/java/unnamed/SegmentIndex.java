/*
 * Lets a player look up segments by time or by number: which segment covers a time, its start and
 * duration, and where its bytes are. Counts and first numbers take the period duration, and the
 * available ones also the current time.
 */
package unnamed;

/**
 * Index of the media segments of one representation: where each segment starts, how long it
 * lasts and where its data is. Times are in microseconds; segment numbers count from
 * getFirstSegmentNum().
 */
public interface SegmentIndex {
    long getSegmentNum(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    /**
     * The byte range of the resource holding that segment's data.
     */
    SegmentUri getSegmentUrl(long segmentNum);

    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs);

    /** The number of segments, or -1 when it is not known yet (an open-ended live stream). */
    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUs);

    /** The time the next segment becomes available, or C.TIME_UNSET (Long.MIN_VALUE + 1). */
    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs);

    /** True when the segments are listed one by one rather than computed from a template. */
    boolean isExplicit();
}

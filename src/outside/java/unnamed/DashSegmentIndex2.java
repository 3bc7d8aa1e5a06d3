/*
 * Representation that acts as its own DashSegmentIndex, answering each index query by calling a
 * method of the DashSegmentIndex3 it wraps. It returns null for both the initialization and index
 * URIs. The same index object is also passed to the Representation constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DashSegmentIndex2 extends Representation implements DashSegmentIndex {
    public final DashSegmentIndex3 index;

    public DashSegmentIndex2(io.bidmachine.media3.common.b format, ImmutableList baseUrls, DashSegmentIndex3 index, ArrayList inbandEventStreams, List essentialProperties, List supplementalProperties) {
        super(format, baseUrls, index, inbandEventStreams, essentialProperties, supplementalProperties);
        this.index = index;
    }

    @Override
    public final long getAvailableTimeUs(long periodDurationUs, long nowUs) {
        DashSegmentIndex3 index = this.index;
        if (index.segmentTimeline != null) {
            return -9223372036854775807L;
        }
        long jB = index.getFirstAvailableSegmentNum(periodDurationUs, nowUs) + index.getAvailableSegmentCount(periodDurationUs, nowUs);
        return (index.getSegmentTimeUs(jB) + index.getSegmentDurationUs(jB, periodDurationUs)) - index.availabilityOffsetUs;
    }

    @Override
    public final long getFirstSegmentNum(long periodDurationUs, long nowUs) {
        return this.index.getSegmentDurationUs(periodDurationUs, nowUs);
    }

    @Override
    public final String getInitializationUrl() {
        return null;
    }

    @Override
    public final long getNextSegmentNum(long timeUs, long periodDurationUs) {
        return this.index.getSegmentNum(timeUs, periodDurationUs);
    }

    @Override
    public final long getPeriodDurationUs() {
        return this.index.startNumber;
    }

    @Override
    public final RangedUri getSegmentAt(long index) {
        return this.index.getSegmentUrl(this, index);
    }

    @Override
    public final long getSegmentCount(long durationUs) {
        return this.index.getSegmentCount(durationUs);
    }

    @Override
    public final long getSegmentNum(long timeUs, long periodDurationUs) {
        return this.index.getFirstAvailableSegmentNum(timeUs, periodDurationUs);
    }

    @Override
    public final DashSegmentIndex getSegmentIndex() {
        // Returns this object, so callers use the forwarding methods here as the index.
        return this;
    }

    @Override
    public final RangedUri getIndexUri() {
        return null;
    }

    @Override
    public final long getTimeUs(long segmentNum) {
        return this.index.getSegmentTimeUs(segmentNum);
    }

    @Override
    public final long getTimeAtSegment(long segmentNum, long ptsOffsetUs) {
        return this.index.getAvailableSegmentCount(segmentNum, ptsOffsetUs);
    }

    @Override
    public final boolean isExplicit() {
        return this.index.isExplicit();
    }
}

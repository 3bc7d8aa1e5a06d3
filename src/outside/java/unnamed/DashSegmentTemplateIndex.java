/*
 * Works out DASH segment counts and URLs from URL templates, using either an explicit segment
 * timeline or a fixed segment duration. getSegmentCount prefers the timeline's size, then an
 * inclusive start/end number range, and otherwise derives a count from the period duration.
 * getSegmentUrl finds a segment's start time the same way and fills it into the media template
 * together with the segment number and format fields.
 */
package unnamed;

import androidx.media3.common.Format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class DashSegmentTemplateIndex extends DashSegmentIndex {
    public final UrlTemplate initializationUrlTemplate;
    public final UrlTemplate mediaUrlTemplate;
    /**
     * A value of -1 means no end number was given, so the count falls back to the period duration.
     */
    public final long endNumber;

    public DashSegmentTemplateIndex(Timeline initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List<DashSegmentTimelineEntry> segmentTimeline, long presentationTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long periodStartUnixTimeUs, long periodDurationUs) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, presentationTimeOffsetUs, periodStartUnixTimeUs, periodDurationUs);
        this.initializationUrlTemplate = initializationTemplate;
        this.mediaUrlTemplate = mediaTemplate;
        this.endNumber = endNumber;
    }

    @Override
    public Timeline getInitializationUrl(InitializationRequest request) {
        UrlTemplate urlTemplate = this.initializationUrlTemplate;
        // Without an initialization template, the initialization data held by the superclass is
        // returned instead.
        if (urlTemplate != null) {
            Format format = request.format;
            // The initialization URL takes no segment, so its number and time are both passed as
            // 0.
            String initializationUri = urlTemplate.build(format.a, 0L, format.i, 0L);
            return new Timeline(initializationUri, 0L, -1L);
        }
        return (Timeline) this.timeline;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        // A segment timeline, when present, takes precedence over both the end number and the
        // fixed duration.
        List<DashSegmentTimelineEntry> list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        long j = this.endNumber;
        if (j != -1) {
            // The range is inclusive: start 1, end 10 gives 10 segments.
            return (j - this.startNumber) + 1;
        }
        // An unknown period duration gives -1 because no count can be derived.
        if (periodDurationUs == -9223372036854775807L) {
            return -1L;
        }
        int sdkInt = Util.SDK_INT;
        // Scaling both sides brings them to the same units: the period in microseconds times the
        // timescale, against the segment duration in timescale units times one million.
        BigInteger periodDurationMs = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
        BigInteger segmentDurationMs = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
        // Rounds up so a partial last segment counts: period 10 s at timescale 1000 with segment
        // duration 3000 gives 10,000,000,000 / 3,000,000,000, rounded up to 4.
        BigDecimal divisionResult = new BigDecimal(periodDurationMs).divide(new BigDecimal(segmentDurationMs), 0, RoundingMode.CEILING);
        return divisionResult.toBigIntegerExact().longValue();
    }

    @Override
    public Timeline getSegmentUrl(SegmentRequest request, long segmentIndex) {
        long segmentTimeUs;
        List<DashSegmentTimelineEntry> list = this.segmentTimeline;
        if (list != null) {
            // The index is taken relative to startNumber and must fall inside the list.
            long segmentStartTime = list.get((int) (segmentIndex - this.startNumber)).startTime;
            segmentTimeUs = segmentStartTime;
        } else {
            long duration = this.duration;
            // Start time in timescale units: segment 5 with start 1 and duration 3000 gives 12000.
            segmentTimeUs = (segmentIndex - this.startNumber) * duration;
        }
        Format format = request.format;
        // The time passed here is in timescale units, not microseconds.
        String relativeUrl = this.mediaUrlTemplate.build(format.a, segmentIndex, format.i, segmentTimeUs);
        return new Timeline(relativeUrl, 0L, -1L);
    }
}

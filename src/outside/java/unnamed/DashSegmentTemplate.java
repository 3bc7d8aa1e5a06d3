/*
 * Builds DASH initialization and media segment addresses from URL templates. The segment number
 * and start time come from an explicit timeline or from a fixed per-segment duration. Segment
 * counts are taken from the timeline, an explicit end number or the period duration, in that order
 * of preference.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

/** A {@link SegmentBase} whose initialization and segment URLs are built from URL templates. */
public final class DashSegmentTemplate extends SegmentBase {

  public final UrlTemplate initTemplate;
  public final UrlTemplate mediaTemplate;
  public final long endNumber;

  public DashSegmentTemplate(
      RangedUri initialization,
      long timescale,
      long presentationTimeOffset,
      long startNumber,
      long endNumber,
      long duration,
      List timeline,
      long timeShiftBufferDepthMs,
      UrlTemplate initTemplate,
      UrlTemplate mediaTemplate,
      long availabilityTimeOffsetUs,
      long periodDurationUs) {
    super(
        initialization,
        timescale,
        presentationTimeOffset,
        startNumber,
        duration,
        timeline,
        timeShiftBufferDepthMs,
        availabilityTimeOffsetUs,
        periodDurationUs);

    this.initTemplate = initTemplate;
    this.mediaTemplate = mediaTemplate;
    this.endNumber = endNumber;
  }

  @Override
  public final RangedUri getInitializationUri(RepresentationInfo representationInfo) {
    // With an init template, the URL is resolved with segment number 0 and time 0; otherwise the
    // inherited initialization is returned.
    if (initTemplate != null) {
      String urlString =
          initTemplate.resolve(
              representationInfo.format.a,
              0L,
              representationInfo.format.j,
              0L);
      return new RangedUri(urlString, 0L, -1L);
    } else {
      return (RangedUri) initialization;
    }
  }

  @Override
  public final long getSegmentCount(long periodDuration) {
    if (timeline != null) {
      // With a timeline each entry is one segment; otherwise an end number gives an inclusive
      // range, so start 1 and end 10 give 10 segments.
      return timeline.size();
    } else if (endNumber != -1L) {
      // -1 marks an unset end number
      return (endNumber - startNumber) + 1;
    } else if (periodDuration != -9223372036854775807L) {
      // Ceiling of periodDuration * timescale / (duration * 1000000)
      BigInteger periodDurationBig = BigInteger.valueOf(periodDuration);
      BigInteger timescaleBig = BigInteger.valueOf(timescale);

      // Exact big-integer arithmetic avoids long overflow. For example, period 10,000,000,
      // timescale 1000 and duration 4000 give 1e10 / 4e9 = 2.5, which rounds up to 3 so a partial
      // last segment is counted.
      BigInteger dividend = periodDurationBig.multiply(timescaleBig);
      BigInteger divisor = BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000000L));
      int sdkInt = MediaUtil.SDK_INT;
      return new BigDecimal(dividend)
          .divide(new BigDecimal(divisor), 0, RoundingMode.CEILING)
          .toBigIntegerExact()
          .longValue();
    } else {
      // Without a timeline, an end number or a usable period duration, the count is unknown and -1
      // is returned.
      return -1L;
    }
  }

  @Override
  public final RangedUri getSegmentUrl(SegmentRequest segmentRequest, long segmentNum) {
    long time;
    if (timeline != null) {
      // segmentNum is absolute, so startNumber is subtracted to index the timeline: with start 1,
      // segment 3 reads entry 2.
      time = ((TimelineSegment) timeline.get((int) (segmentNum - startNumber))).startTime;
    } else {
      // With a fixed duration, the start time is the segment offset times the duration, for
      // example (3 - 1) * 4000 = 8000 in timescale units.
      time = (segmentNum - startNumber) * duration;
    }
    io.bidmachine.media3.common.b format = segmentRequest.format;

    String uriString = mediaTemplate.resolve(format.a, segmentNum, format.j, time);
    return new RangedUri(uriString, 0L, -1L);
  }
}

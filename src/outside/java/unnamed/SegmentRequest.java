/*
 * Representation that also acts as its own segment index by wrapping a MultiSegmentBase.
 * asSegmentIndex returns this object, and most index queries forward unchanged to the wrapped
 * base, passing their time offset and period duration straight through. getSegmentAt passes this
 * object to the base so segments are resolved against this representation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentRequest extends InitializationRequest
    implements DashSegmentIndex {
  
  /**
   * The same object handed to the superclass constructor, kept here for delegation.
   */
  public final MultiSegmentBase index;

  public SegmentRequest(
      androidx.media3.common.b representation,
      ImmutableList baseUrls,
      MultiSegmentBase segmentIndex,
      ArrayList inbandEventStreamRequests,
      List eventRequests,
      List representationHolderRequests) {
    super(representation, baseUrls, segmentIndex, inbandEventStreamRequests, eventRequests, representationHolderRequests);
    index = segmentIndex;
  }

  @Override
  public final long getFirstAvailableSegmentNum(long presentationTimeOffsetUs, long periodDurationUs) {
    return index.getFirstAvailableSegmentNum(presentationTimeOffsetUs, periodDurationUs);
  }

  @Override
  public final long getSegmentCount(long presentationTimeOffsetUs, long periodDurationUs) {
    return index.getSegmentCount(presentationTimeOffsetUs, periodDurationUs);
  }

  @Override
  public final long getLastSegmentNum(long presentationTimeOffsetUs, long periodDurationUs) {
    MultiSegmentBase index = this.index;
    // When the base has an explicit segment timeline, the method returns a sentinel of
    // Long.MIN_VALUE + 1 instead of computing a number.
    if (index.segmentTimeline != null) {
      return -9223372036854775807L;
    }
    long segmentCount = index.getSegmentCount(presentationTimeOffsetUs, periodDurationUs);
    long lastAvailableSegmentNum =
        index.getAvailableSegmentCount(presentationTimeOffsetUs, periodDurationUs) + segmentCount;
    long segmentTimeUs = index.getTimeUs(lastAvailableSegmentNum);
    return index.getFirstAvailableSegmentNum(lastAvailableSegmentNum, presentationTimeOffsetUs)
        + segmentTimeUs
        - index.timeOffsetUs;
  }

  @Override
  public final String getBaseUrl() {
    return null;
  }

  @Override
  public final long getSegmentNumAtTime(long timeUs, long periodDurationUs) {
    return index.getSegmentNumAtTime(timeUs, periodDurationUs);
  }

  @Override
  public final long getSegmentStartUs(long segmentNum) {
    return index.getSegmentStartUs(segmentNum);
  }

  @Override
  public final DashSegmentIndex asSegmentIndex() {
    return this;
  }

  @Override
  public final long getTimeUs(long segmentNum) {
    return index.getTimeUs(segmentNum);
  }

  @Override
  public final long getPeriodDurationUs() {
    // Read directly from the base's field rather than through a method call.
    return index.periodDurationUs;
  }

  @Override
  public final MediaChunkSegment getSegmentAt(long presentationTimeOffsetUs) {
    // Passing this lets the base build the segment from this representation's data.
    return index.getSegmentAt(this, presentationTimeOffsetUs);
  }

  @Override
  public final boolean isExplicit() {
    return index.isExplicit();
  }

  @Override
  public final long getAvailableSegmentCount(long presentationTimeOffsetUs, long periodDurationUs) {
    return index.getAvailableSegmentCount(presentationTimeOffsetUs, periodDurationUs);
  }

  @Override
  public final MediaChunkSegment getInitialization() {
    return null;
  }
}

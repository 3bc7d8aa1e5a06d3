/*
 * Maps between segment numbers and media times, using either an explicit list of timed segments or
 * one fixed segment duration. Subclasses supply the segment count for a period, where -1 means the
 * count is open-ended. In that case the available window is derived from the current time, the
 * period start, the availability offset and the time-shift buffer depth. Stored times are in
 * timescale units and are converted to microseconds.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class DashSegmentIndex3 extends TimedItem {

	public final long availabilityOffsetUs;
	public final long periodStartUs;
	public final List segments;
	public final long segmentDurationUs;
	public final long startNumber;
	public final long timeShiftBufferDepthUs;

	public abstract UriRange getSegmentUrl(DashSegmentIndex2 representation, long segmentIndex);

	/**
	 * Returning -1 marks an open-ended count; every method below checks for that value.
	 */
	public abstract long getSegmentCount(long periodDurationUs);

	public DashSegmentIndex3(UriRange initialization, long timescale, long presentationTimeOffset, long startNumber, long segmentDurationUs, List list, long availabilityOffsetUs, long timeShiftBufferDepthUs, long periodStartUs) {
		super( initialization, timescale, presentationTimeOffset );
		this.startNumber = startNumber;
		this.segmentDurationUs = segmentDurationUs;
		this.segments = list;
		this.availabilityOffsetUs = availabilityOffsetUs;
		this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
		this.periodStartUs = periodStartUs;
	}

	public boolean hasSegmentTimeline() {
		return this.segments != null;
	}

	public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
		long segmentCount = getSegmentCount( periodDurationUs );
		if ( segmentCount != -1 ) {
			return segmentCount;
		}
		// With a known count, that count is returned directly. Otherwise the result is the segment
		// at the current availability time minus the first available one. Example: fixed 2 s
		// segments, startNumber 1, offset 0, 20 s after the period start, first available 5:
		// getSegmentNum gives 10 + 1 = 11, and 11 - 5 = 6.
		return (int) ( getSegmentNum( ( nowUs - this.periodStartUs ) + this.availabilityOffsetUs, periodDurationUs ) - getFirstAvailableSegmentNum( periodDurationUs, nowUs ) );
	}

	public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
		long segmentCount = getSegmentCount( periodDurationUs );
		long startNumber = this.startNumber;
		if ( segmentCount == -1 ) {
			long timeShiftBufferDepthUs = this.timeShiftBufferDepthUs;
			// For any depth other than this value, the window start moves forward to the segment
			// at now minus depth, but never below startNumber.
			if ( timeShiftBufferDepthUs != -9223372036854775807L ) {
				segmentCount = getSegmentNum( ( nowUs - this.periodStartUs ) - timeShiftBufferDepthUs, periodDurationUs );
				startNumber = Math.max( startNumber, segmentCount );
			}
		}
		return startNumber;
	}

	public final long getSegmentDurationUs(long segmentIndex, long periodDurationUs) {
		long timescale = this.timescale;
		long firstSegmentNum = this.startNumber;
		List list = this.segments;
		if ( list != null ) {
			// The list entry is found at index minus startNumber. Example: duration 90000 with
			// timescale 90000 gives 1000000 us.
			return ( ( (SegmentItem) list.get( (int) ( segmentIndex - firstSegmentNum ) ) ).duration * 1000000 ) / timescale;
		}
		long segmentCount = getSegmentCount( periodDurationUs );
		// The last segment of a bounded period gets whatever period time remains after its start,
		// so durations add up to periodDurationUs.
		if ( segmentCount != -1 && segmentIndex == ( ( firstSegmentNum + segmentCount ) - 1 ) ) {
			return periodDurationUs - getSegmentTimeUs( segmentIndex );
		}
		return ( this.segmentDurationUs * 1000000 ) / timescale;
	}

	public final long getSegmentNum(long timeUs, long periodDurationUs) {
		long segmentCount = getSegmentCount( periodDurationUs );
		long firstSegmentNum = this.startNumber;
		// An empty period maps every time to startNumber.
		if ( segmentCount == 0 ) {
			return firstSegmentNum;
		}
		List list = this.segments;
		if ( list != null ) {
			// Binary search over the segment timeline.
			long high = ( ( segmentCount + firstSegmentNum ) - 1 );
			long low = firstSegmentNum;
			while ( low <= high ) {
				long mid = ( ( high - low ) / 2 ) + low;
				long segmentTimeUs = getSegmentTimeUs( mid );
				if ( segmentTimeUs < timeUs ) {
					low = mid + 1;
				} else if ( segmentTimeUs > timeUs ) {
					high = mid - 1;
				} else {
					return mid;
				}
			}
			// A time between two starts yields high, the segment that starts just before it. A
			// time before the first start leaves low at startNumber.
			if ( low != firstSegmentNum ) {
				return high;
			}
			return low;
		}
		long durationUs = this.segmentDurationUs;
		// Example: duration 180000 at timescale 90000 is 2000000 us, so time 5000000 gives
		// startNumber + 2. Negative results clamp to startNumber, and bounded counts cap at the
		// last segment.
		long segmentNum = ( timeUs / ( ( durationUs * 1000000 ) / this.timescale ) ) + firstSegmentNum;
		if ( segmentNum < firstSegmentNum ) {
			return firstSegmentNum;
		}
		return segmentCount == -1 ? segmentNum : Math.min( segmentNum, ( ( firstSegmentNum + segmentCount ) - 1 ) );
	}

	public final long getSegmentTimeUs(long segmentIndex) {
		long firstSegmentNum = this.startNumber;
		long offset = segmentIndex - firstSegmentNum;
		List list = this.segments;
		// List entries subtract presentationTimeOffset from their start; fixed durations multiply
		// by the offset. Either way the value is scaled to microseconds, rounding down.
		long time = list != null ? ( ( (SegmentItem) list.get( (int) offset ) ).startTime - this.presentationTimeOffset ) : ( offset * this.segmentDurationUs );
		int sdkInt = AudioChannels.SDK_INT;
		return AudioChannels.scaleLargeValue( time, 1000000, this.timescale, RoundingMode.DOWN );
	}
}

/*
 * Keeps parallel per-chunk arrays of byte size, byte offset, duration and start time, all indexed
 * by chunk number, and answers seek requests from them. The total duration is fixed at
 * construction, and every seek returns the chunk found for the requested time, paired with the
 * next chunk when the time falls past that chunk's start.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SecondSeekMap {
	public final int[] sizes;
	public final long[] offsets;
	public final long[] durationsUs;
	public final long[] timesUs;
	public final int length;
	public final long durationUs;

	public ChunkIndex(final int[] sizes, final long[] offsets, final long[] durationsUs, final long[] timesUs) {
		this.sizes = sizes;
		this.offsets = offsets;
		this.durationsUs = durationsUs;
		this.timesUs = timesUs;
		this.length = sizes.length;
		if (this.length > 0) {
			// The total duration is the end of the last chunk: its start plus its duration. For
			// example, times {0, 1000} and durations {1000, 500} give 1500. An empty index gives
			// 0.
			this.durationUs = durationsUs[this.length - 1] + timesUs[this.length - 1];
		} else {
			this.durationUs = 0L;
		}
	}

	@Override
	public long getDurationUs() {
		return this.durationUs;
	}

	@Override
	public SecondSeekPoints getSeekPoints(final long timeUs) {
		final long[] timesUs = this.timesUs;
		final int index = ApiLevel.binarySearchFloor(timesUs, timeUs, true);
		final SecondSeekPoint seekPoint = new SecondSeekPoint(timesUs[index], this.offsets[index]);
		// If the found chunk starts at or after the target, or no later chunk exists, both seek
		// points are the same chunk. Otherwise the result brackets the target between this chunk
		// and the next.
		if (timesUs[index] >= timeUs || index == this.length - 1) {
			return new SecondSeekPoints(seekPoint, seekPoint);
		}
		return new SecondSeekPoints(seekPoint, new SecondSeekPoint(timesUs[index + 1], this.offsets[index + 1]));
	}

	@Override
	public boolean isSeekable() {
		return true;
	}

	@Override
	public String toString() {
		return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
	}
}

/*
 * Decides whether a stream of timestamps arrives at a steady rate. The gap between the first two
 * timestamps becomes the reference interval. Each later gap within 1,000,000 of it counts as valid
 * and is added to the sum; any other gap flags the slot sampleCount%15 in a 15-slot ring. isStable
 * requires more than 15 samples and no flagged slot. Both mode branches run the same code.
 */
package unnamed;

import java.util.Arrays;

public final class StabilityTracker
{
	public final int mode;
	public final boolean[] outlierFlags;
	public int outlierCount;

	public long startTimestamp;
	public long sumDelta;
	public long firstDelta;
	public long lastTimestamp;
	public long validSamples;
	public long sampleCount;

	public StabilityTracker(int mode)
	{
		this.mode = mode;
		switch (mode) {
			case 1:
				// 15 slots match the modulus used in addSample, so each slot covers one of the
				// last 15 gaps.
				outlierFlags = new boolean[15];
				break;
			default:
				outlierFlags = new boolean[15];
				break;
		}
	}


	public final boolean isStable()
	{
		switch (mode) {
			case 0:
				// More than 15 samples means at least 15 gaps beyond the reference have passed
				// through the ring.
				return sampleCount > 15 && outlierCount == 0;
			default:
				return sampleCount > 15 && outlierCount == 0;
		}
	}

	public final void addSample(long timestamp)
	{
		switch (mode) {
			case 0: {
				long p = sampleCount;
				if (p == 0) {
					startTimestamp = timestamp;
				} else if (p == 1) {
					firstDelta = timestamp - startTimestamp;
					validSamples = 1L;
					sumDelta = firstDelta;
				} else {
					long delta = timestamp - lastTimestamp;
					// A slot is reused every 15 samples, and a later in-range gap clears an old
					// flag there. outlierCount therefore counts only the recent flagged gaps.
					int index = (int) (p % 15);
					long deviation = Math.abs(delta - firstDelta);
					boolean[] flags = outlierFlags;
					// Example: with firstDelta 33,000,000, a gap of 33,500,000 deviates by 500,000
					// and is valid; a gap of 35,000,000 deviates by 2,000,000 and is flagged.
					if (deviation <= 1000000L) {
						validSamples += 1;
						sumDelta += delta;
						if (flags[index]) {
							flags[index] = false;
							outlierCount -= 1;
						}
					} else {
						if (!flags[index]) {
							flags[index] = true;
							outlierCount += 1;
						}
					}
				}
				sampleCount = p + 1;
				lastTimestamp = timestamp;
				break;
			}
			default: {
				long p = sampleCount;
				if (p == 0) {
					startTimestamp = timestamp;
				} else if (p == 1) {
					firstDelta = timestamp - startTimestamp;
					validSamples = 1L;
					sumDelta = firstDelta;
				} else {
					long delta = timestamp - lastTimestamp;
					int index = (int) (p % 15);
					long deviation = Math.abs(delta - firstDelta);
					boolean[] flags = outlierFlags;
					if (deviation <= 1000000L) {
						validSamples += 1;
						sumDelta += delta;
						if (flags[index]) {
							flags[index] = false;
							outlierCount -= 1;
						}
					} else {
						if (!flags[index]) {
							flags[index] = true;
							outlierCount += 1;
						}
					}
				}
				sampleCount = p + 1;
				lastTimestamp = timestamp;
				break;
			}
		}
	}

	public final void reset()
	{
		switch (mode) {
			case 0:
				// startTimestamp, firstDelta and lastTimestamp are not cleared, but with
				// sampleCount at 0 the next two samples overwrite them first.
				sampleCount = 0L;
				validSamples = 0L;
				sumDelta = 0L;
				outlierCount = 0;
				Arrays.fill(outlierFlags, false);
				break;
			default:
				sampleCount = 0L;
				validSamples = 0L;
				sumDelta = 0L;
				outlierCount = 0;
				Arrays.fill(outlierFlags, false);
				break;
		}
	}

}

/*
 * Stores one easing curve for each gap between frames in a single float array, 19 floats per
 * curve. interpolateSegment maps a progress fraction through the curve chosen by frameIndex.
 */
package unnamed;

public abstract class PiecewiseInterpolator implements Interpolator2 {
	public final float[] segments;

	public PiecewiseInterpolator(final int frameCount) {
		if (frameCount <= 0) {
			throw new IllegalArgumentException(StringFormat.appendInt(frameCount, "frameCount must be > 0: "));
		}
		// frameCount - 1 curves are stored; a single frame gives an empty array.
		this.segments = new float[(frameCount - 1) * 19];
	}

	// Each segment is a type marker (0 linear, 1 stepped) followed by nine (x, y) pairs.
	public final float interpolateSegment(float percent, final int frameIndex) {
		if (percent < 0.0f) {
			percent = 0.0f;
		} else if (percent > 1.0f) {
			percent = 1.0f;
		}
		final int start = frameIndex * 19;
		final float[] segments = this.segments;
		final float type = segments[start];
		if (type == 0.0f) {
			return percent;
		}
		if (type == 1.0f) {
			return 0.0f;
		}
		final int first = start + 1;
		final int end = start + 19;
		int next;
		// The loop walks the x values at odd offsets in steps of two and stops at the first x at
		// or above percent.
		for (int i = first; i < end; i = next) {
			final float x = segments[i];
			if (x >= percent) {
				if (i == first) {
					// Before the first point, the curve rises from (0, 0). For example, a first
					// point (0.5, 0.25) with percent 0.2 gives 0.2 * 0.25 / 0.5 = 0.1.
					return percent * segments[i + 1] / x;
				}
				final int previous = i - 2;
				final float previousX = segments[previous];
				final float previousY = segments[previous + 1];
				return (percent - previousX) * (segments[i + 1] - previousY) / (x - previousX) + previousY;
			}
			else {
				next = i + 2;
			}
		}
		// Past the last point, the curve runs straight toward (1, 1).
		final float lastX = segments[end - 2];
		final float lastY = segments[end - 1];
		return (percent - lastX) * (1.0f - lastY) / (1.0f - lastX) + lastY;
	}

	public final int segmentCount() {
		// The result equals the frameCount given to the constructor.
		return this.segments.length / 19 + 1;
	}
}

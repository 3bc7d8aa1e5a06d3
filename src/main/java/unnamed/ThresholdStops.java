/*
 * Collects into a destination holder the stop items whose thresholds fall between two positions,
 * wrapping around when the start passes the end. thresholds and items are parallel arrays of one
 * size.
 */
package unnamed;

public final class ThresholdStops implements AnimationTimeline {
	public final float[] thresholds;
	public final StopItem[] items;

	public final int getFlags() {
		return 0x07000000;
	}

	public ThresholdStops(int size) {
		thresholds = new float[size];
		items = new StopItem[size];
	}

	public final void draw(MeshData source, float from, float to, ObjectArrayHolder dest, float factor, int group, int priority) {
		// Needs at least one threshold, in ascending order, since the loop stops at the first
		// threshold above to. Example: thresholds 0.2, 0.5, 0.5, 0.9 with from 0.1 and to 0.6 add
		// items 0 to 2.
		if (dest != null) {
			float[] thresholds = this.thresholds;
			int length = thresholds.length;

			// When from exceeds to, the range wraps: items from from up to a very large bound come
			// first, then collection restarts at -1 so the array's start is covered up to to.
			if (from > to) {
				draw(source, from, 2.1474836E09F, dest, factor, group, priority);
				from = -1.0f;
			} else if (from >= thresholds[length - 1]) {
				return;
			}

			int pos = 0;
			float firstThreshold = thresholds[0];

			if (to < firstThreshold) {
				return;
			}

			if (from < firstThreshold) {
				pos = 0;
			} else {
				pos = ThresholdSearch.search(thresholds, from);
				float threshold = thresholds[pos];

				// Steps back over equal thresholds so items sharing the found value before it are
				// not skipped.
				while ((pos > 0) && (thresholds[pos - 1] == threshold)) {
					pos--;
				}
			}

			int i = pos;

			while ((i < length) && (to >= thresholds[i])) {
				StopItem stopItem = items[i];
				dest.add(stopItem);
				i++;
			}
		}
	}
}

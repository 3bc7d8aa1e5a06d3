/*
 * Queue item ordered first by flag 4 (items without it come first), then by time ascending, then
 * by sequenceNumber; for example, unflagged items with times 5 and 7 compare as -1.
 */
package unnamed;

public final class TimestampedItem extends TimedTransition implements Comparable {

	public long sequenceNumber;

	public TimestampedItem(int mask) {
		super(mask);
	}

	@Override
	public final int compareTo(Object that) {
		TimestampedItem that2 = (TimestampedItem) that;
		if (this.hasFlag(4) != that2.hasFlag(4)) {
			return this.hasFlag(4) ? 1 : -1;
		}
		long h = this.time;
		long thatH = that2.time;
		if (h != thatH) {
			return h - thatH > 0L ? 1 : -1;
		}
		long seq1 = this.sequenceNumber;
		long seq2 = that2.sequenceNumber;
		if (seq1 == seq2) {
			return 0;
		}
		return seq1 - seq2 > 0L ? 1 : -1;
	}
}

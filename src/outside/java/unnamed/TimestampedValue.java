/*
 * Immutable triple of a Timeline, an index and a timestamp, all set once at construction.
 */
package unnamed;

public final class TimestampedValue {

    public final Timeline payload;
    public final int index;
    public final long timestampUs;

    public TimestampedValue(Timeline payload, int index, long timestampUs) {
        this.payload = payload;
        this.index = index;
        this.timestampUs = timestampUs;
    }
}

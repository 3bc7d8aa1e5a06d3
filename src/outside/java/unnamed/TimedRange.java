/*
 * Timed item with a second pair of times. The startTime and endTime arguments go to TimedItem,
 * while this class's own startTime and endTime fields hold the startNs and endNs arguments.
 */
package unnamed;

public final class TimedRange extends TimedItem {

    public final long startTime;
    public final long endTime;

    public TimedRange(MediaChunkSegment segment, long startTime, long endTime, long startNs, long endNs) {
        super(segment, startTime, endTime);
        this.startTime = startNs;
        this.endTime = endNs;
    }
}

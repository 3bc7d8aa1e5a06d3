/*
 * Pairs an arbitrary record object with a millisecond timestamp, and the constructor sets both
 * final fields once.
 */
package unnamed;

/**
 * A record made at a point in time (milliseconds); records are ordered earliest first.
 */
public final class TimedRecord {
    public final long timestamp;
    public final Object record;

    public TimedRecord(long timestamp, Object record) {
        this.timestamp = timestamp;
        this.record = record;
    }
}

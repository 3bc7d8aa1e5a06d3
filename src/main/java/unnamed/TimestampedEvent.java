/*
 * Holds the time of a single event in milliseconds, and the constructor sets it once.
 */
package unnamed;

/**
 * An event and the time it happened, in milliseconds since the epoch.
 */
public final class TimestampedEvent {
    public final long timestamp;

    public TimestampedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}

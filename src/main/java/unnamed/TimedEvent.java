/*
 * Pairs an arbitrary event object with a millisecond timestamp, both fixed at construction.
 */
package unnamed;

/**
 * An event at a point in time (milliseconds); events are ordered earliest first.
 */
public final class TimedEvent {
    public final long timestamp;
    public final Object event;

    public TimedEvent(long timestamp, Object event) {
        this.timestamp = timestamp;
        this.event = event;
    }
}

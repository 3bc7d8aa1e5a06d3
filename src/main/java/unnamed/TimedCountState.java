/*
 * Immutable holder of a count, an enabled flag and a long timestamp, all fixed at construction.
 */
package unnamed;

public final class TimedCountState {
    public final int count;

    public final boolean enabled;

    public final long timestamp;

    public TimedCountState(long timestamp, boolean enabled, int count) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.count = count;
    }
}

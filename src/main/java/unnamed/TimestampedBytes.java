/*
 * Pairs a byte payload with a timestamp and orders instances by timestamp alone.
 */
package unnamed;

public final class TimestampedBytes implements Comparable {
    public final long timestamp;
    public final byte[] payload;

    public TimestampedBytes(final long timestamp, final byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final int compareTo(final Object o) {
        final TimestampedBytes timestampedBytes = (TimestampedBytes)o;
        // Equal timestamps compare as 0 whatever the payloads; comparing with any other type
        // throws ClassCastException at the cast above.
        return Long.compare(this.timestamp, timestampedBytes.timestamp);
    }
}

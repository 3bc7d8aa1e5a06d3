package unnamed;

/**
 * Maps a playback time to the byte positions an extractor can resume reading from.
 */
public interface SeekMap {
    /** False when the stream can only be read from its start. */
    boolean isSeekable();

    /** The duration in microseconds, or -9223372036854775807 when it is unknown. */
    long getDurationUs();

    /** The seek points at or around timeUs: first at or before it, second after it (or equal). */
    SeekPoints getSeekPoints(long timeUs);
}

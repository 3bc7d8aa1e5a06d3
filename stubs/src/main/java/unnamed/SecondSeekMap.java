// Stand-in for the ad SDKs' embedded media player (its second copy): maps a playback time to the
// byte positions an extractor can resume reading from.
package unnamed;

public interface SecondSeekMap {
    boolean isSeekable();

    /** The duration in microseconds, or -9223372036854775807 when it is unknown. */
    long getDurationUs();

    SecondSeekPoints getSeekPoints(long timeUs);
}

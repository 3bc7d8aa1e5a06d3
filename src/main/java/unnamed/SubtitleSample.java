/*
 * Pairs a time in microseconds with the encoded cue bytes; the array is stored as passed and not
 * copied.
 */
package unnamed;

/** One sample of a subtitle track: its time and the encoded cues. */
public final class SubtitleSample {
    public final long timeUs;
    public final byte[] data;

    public SubtitleSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}

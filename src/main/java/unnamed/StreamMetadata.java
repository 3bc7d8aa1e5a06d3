package unnamed;

/**
 * What a lossless stream's header says of it: its sample rate, its length in samples (0 when
 * unknown) and its seek table (null when the stream has none).
 */
public final class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;
    public final Object seekTable;

    public StreamMetadata(int sampleRate, long totalSamples, Object seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /** The length in microseconds, or -9223372036854775807 when it is unknown. */
    public long getDurationUs() {
        if (totalSamples == 0L) {
            return -9223372036854775807L;
        }
        return totalSamples * 1000000L / sampleRate;
    }
}

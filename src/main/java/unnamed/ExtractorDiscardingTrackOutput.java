/*
 * Lets an extractor read a track it does not keep: the data is consumed and everything else
 * dropped.
 */
package unnamed;

/**
 * Output for a track nobody reads: its bytes are skipped and its samples dropped.
 */
public final class ExtractorDiscardingTrackOutput implements ExtractorTrackOutput {
    @Override
    public void format(Object format) {
        // The format of a dropped track is of no use.
    }

    @Override
    public void sampleData(ByteReader data, int length) {
        // The bytes must still be skipped, so the reader is left at the data that follows.
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
        // No sample is kept.
    }
}

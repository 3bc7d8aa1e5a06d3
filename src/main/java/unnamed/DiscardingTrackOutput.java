/*
 * A track output that consumes data without storing it. Reads from the extractor input skip bytes
 * there, side data and sample data are skipped in the byte reader, and the format and sample
 * commits are ignored. The caller's input position therefore advances exactly as if the data had
 * been kept.
 */
package unnamed;

/**
 * Output for a track nobody reads: its input bytes are read and thrown away, its samples dropped.
 */
public final class DiscardingTrackOutput implements TrackOutputSink {
    @Override
    public void setFormat(androidx.media3.common.b format) {
        // The format of a dropped track is of no use.
    }

    @Override
    public int readFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        // The bytes are skipped: the count skipped, or -1 at the end of the input.
        return input.skip(length);
    }

    @Override
    public int appendFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        // Appending and reading behave the same, since nothing is kept either way.
        return readFromInput(input, length, allowEndOfInput);
    }

    @Override
    public void appendSideData(int length, ByteReader input) {
        // Skipping moves the reader past the bytes offered, so the caller's next read starts after
        // them.
        input.skipBytes(length);
    }

    @Override
    public void writeData(ByteReader input, int size, int part) {
        input.skipBytes(size);
    }

    @Override
    public void commitSample(long nowUs, int flags, int size, int offset, SampleCryptoData encryptionKey) {
        // No sample is kept.
    }
}

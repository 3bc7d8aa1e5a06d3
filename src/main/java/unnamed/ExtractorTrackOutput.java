/*
 * Receives one track from an extractor; for example, after 120 bytes written, size 100 and offset
 * 20 mark bytes 0 to 99 as the sample and leave the last 20 for the next one.
 */
package unnamed;

/**
 * Takes the samples an extractor reads for one track (second media library copy): the track's
 * format, then for each sample its bytes and, once complete, its metadata. The sample just
 * committed is the last size bytes written, ending offset bytes before the end of the data.
 */
public interface ExtractorTrackOutput {
    void format(Object format);

    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}

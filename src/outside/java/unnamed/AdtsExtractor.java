/*
 * Extracts an ADTS audio stream. sniff checks that, after any leading ID3 tags, the input holds a
 * run of valid ADTS frame headers. init creates the single audio track through AdtsReader, and
 * read feeds the input in chunks of up to 2048 bytes to that reader. A seek map is sent once, on
 * the first read, even if that read reaches end of input. seek resets the reader and records the
 * target time, which the next read hands to the reader as its timestamp.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class AdtsExtractor implements Extractor {
    public ExtractorOutput output;
    /**
     * Set by seek and copied into the reader's timeUs once, on the first read after formatSent is
     * cleared.
     */
    public long firstSampleTimestampUs;
    public boolean formatSent;
    public boolean seekMapSent;
    public final AdtsReader audioReader = new AdtsReader(true, null, 0, "audio/mp4a-latm");
    public final ParsableByteArray readBuffer = new ParsableByteArray(2048);
    /**
     * Set to the byte offset just past the leading ID3 tags on the first sniff; later sniffs leave
     * it unchanged.
     */
    public long firstSyncPosition = -1L;
    public final ParsableByteArray id3Scratch = new ParsableByteArray(10);
    /**
     * Bit view over id3Scratch's 10-byte array, so header bytes peeked into id3Scratch can be read
     * bit by bit without copying.
     */
    public final ParsableBitArray adtsScratch;

    // The flags argument is not used.
    public AdtsExtractor(int flags) {
        byte[] data = id3Scratch.data;
        this.adtsScratch = new ParsableBitArray(data, (byte) 0, data.length, 2);
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final List getSniffFailureDetails() {
        UnmodifiableIterator iterator = ImmutableList.EMPTY_ITERATOR;
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1, 0, (byte) 0);
        audioReader.createTracks(output, idGenerator);
        output.endTracks();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws InterruptedIOException, UnsupportedEncodingException, MalformedDataException, WrapperException, DataSourceException, ParserException, ContentException, ResponseException, DataSourceIOException, RangeException, Failure, EncodingException {
        // init must run before read, since output is needed for the seek map.
        Assertions.checkStateNotNull(output);
        extractorInput.getLength();
        ParsableByteArray readBuffer = this.readBuffer;
        // Returns -1 at end of input, otherwise the count of bytes read, at most 2048.
        int read = extractorInput.read(readBuffer.data, 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.seekMapSent) {
            output.seekMap(new SeekMapImpl2(-9223372036854775807L));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        readBuffer.setPosition(0);
        // The limit keeps the reader from consuming stale bytes beyond this chunk.
        readBuffer.setLimit(read);
        AdtsReader adtsReader = this.audioReader;
        if (!this.formatSent) {
            adtsReader.timeUs = firstSampleTimestampUs;
            this.formatSent = true;
        }
        adtsReader.consume(readBuffer);
        // 0 tells the caller to keep calling read.
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        int startPosition = 0;
        while (true) {
            ParsableByteArray scratch = this.id3Scratch;
            extractorInput.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag; any ID3 tags before the first frame are skipped.
            if (scratch.readUnsignedInt24() != 4801587) {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition(startPosition);
                if (firstSyncPosition == -1L) {
                    firstSyncPosition = startPosition;
                }
                int position = startPosition;
                int validFrames = 0;
                int totalFrameSize = 0;
                do {
                    ParsableByteArray frameScratch = this.id3Scratch;
                    byte[] data = frameScratch.data;
                    DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                    input.peekFully(data, 0, 2, false);
                    frameScratch.setPosition(0);
                    // The mask 0xFFF6 keeps the 12 ADTS sync bits and the two layer bits, so only
                    // sync all ones with layer 0 matches; for example 0xFFF1 & 0xFFF6 = 0xFFF0
                    // passes.
                    if ((frameScratch.readUnsignedShort() & 0xfff6) == 65520) {
                        // validFrames is counted before the check, so success comes at the fourth
                        // consecutive header, when the three frames before it total more than 188
                        // bytes.
                        if (++validFrames >= 4 && totalFrameSize > 188) {
                            return true;
                        }
                        input.peekFully(frameScratch.data, 0, 4, false);
                        ParsableBitArray parsableBitArray = this.adtsScratch;
                        parsableBitArray.setPosition(0);
                        // After 6 peeked bytes, the 13-bit frame length starts 14 bits into the
                        // second pair of bytes (bytes 2 to 5 of the header).
                        parsableBitArray.skipBits(14);
                        int frameSize = parsableBitArray.readBits(13);
                        if (frameSize > 6) {
                            // The frame length includes the 6 header bytes already peeked, so this
                            // lands exactly on the next frame's header.
                            input.advancePeekPosition(frameSize - 6, false);
                            totalFrameSize += frameSize;
                            continue;
                        }
                        // A frame length of 6 or less cannot hold a header and counts as a
                        // mismatch, so the scan restarts one byte further on.
                        position++;
                        input.peekPosition = 0;
                        input.advancePeekPosition(position, false);
                    } else {
                        position++;
                        input.peekPosition = 0;
                        input.advancePeekPosition(position, false);
                    }
                    // Any mismatch clears the run, so the four headers must be consecutive. The
                    // scan gives up after trying 8192 start offsets.
                    validFrames = 0;
                    totalFrameSize = 0;
                } while (position - startPosition < 8192);
                return false;
            }
            // Skips the rest of the 10-byte ID3 header to its syncsafe size. A tag of size 1000
            // moves the search 1010 bytes further.
            scratch.skipBytes(3);
            int tagSize = scratch.readSynchSafeInt();
            startPosition += tagSize + 10;
            extractorInput.advancePeekPosition(tagSize);
        }
    }

    @Override
    public final void release() {}

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing formatSent makes the next read pass the new time to the reader.
        formatSent = false;
        audioReader.seek();
        this.firstSampleTimestampUs = timeUs;
    }
}

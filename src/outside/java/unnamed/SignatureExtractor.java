/*
 * Media extractor that accepts a stream whose peeked header starts with a given int signature, and
 * emits the input as one sample on a single track. init creates the track with a MIME type
 * normalized from language and sets an unseekable seek map. read appends up to 1024 bytes per call
 * until end of input, then commits everything as one sample, after which further reads return -1.
 */
package unnamed;

import java.util.List;

public final class SignatureExtractor implements MediaExtractor {
    public int bytesRead;
    public TrackOutput extractorOutput;
    public final int headerSize;
    public final String language;
    public final int signature;
    /**
     * 0 before init, 1 while reading, 2 after the sample is committed; read throws in any other
     * state.
     */
    public int state;
    public TrackOutputSink trackOutput;

    public SignatureExtractor(int signature, int headerSize, String language) {
        this.signature = signature;
        this.headerSize = headerSize;
        this.language = language;
    }

    @Override
    public final MediaExtractor getUnderlying() {
        return this;
    }

    @Override
    public final List getTrackRequirements() {
        ImmutableListIterator emptyIterator = ImmutableListSupport.EMPTY_ITERATOR;
        return ArrayImmutableList.EMPTY;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(StreamInput input) {
        int signature2 = this.signature;
        int headerSize2 = this.headerSize;
        // Sniffing requires both signature and headerSize to be set, meaning neither is -1.
        Preconditions2.checkArgument((signature2 == -1 || headerSize2 == -1) ? false : true);
        ByteReader scratch = new ByteReader(headerSize2);
        ((DefaultStreamInput) input).peekFully(scratch.data, 0, headerSize2, false);
        // The first int read from the headerSize peeked bytes is compared against signature.
        return scratch.readInt() == signature2;
    }

    @Override
    public final void init(TrackOutput output) {
        this.extractorOutput = output;
        TrackOutputSink track = output.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.sampleMimeType = MediaTypes.normalize(this.language);
        track.setFormat(new androidx.media3.common.b(formatBuilder));
        // Declares the single track complete and the stream unseekable, then arms read.
        this.extractorOutput.endTracks();
        this.extractorOutput.setSeekMap(new UnseekableSeekMap());
        this.state = 1;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to position 0, or any seek before the sample is committed, restarts reading with
        // a zero count. After completion, seeks to other positions keep state 2.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesRead = 0;
        }
    }

    @Override
    public final int read(StreamInput input, ComponentRegistry seekPoint) {
        int i = this.state;
        if (i != 1) {
            if (i == 2) {
                return -1;
            }
            throw new IllegalStateException();
        }
        TrackOutputSink trackOutputSink = this.trackOutput;
        // Fails fast with a NullPointerException if init has not been called.
        trackOutputSink.getClass();
        int sampleSize = trackOutputSink.readFromInput(input, 1024, true);
        // A -1 result marks end of input: every byte appended so far is committed as one sample at
        // time 0.
        if (sampleSize == -1) {
            this.state = 2;
            this.trackOutput.commitSample(0L, 1, this.bytesRead, 0, null);
            this.bytesRead = 0;
            return 0;
        }
        // The sample size accumulates across reads; for example, reads of 1024, 1024 and 300 bytes
        // give a 2348-byte sample.
        this.bytesRead += sampleSize;
        return 0;
    }
}

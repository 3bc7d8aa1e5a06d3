package unnamed;

/**
 * Serves a fixed in-memory list of samples whose timestamps come from trackData.ids, which must be
 * sorted for the binary searches.
 */
public final class TrackSampleStream implements SampleStreamApi {
    public final io.bidmachine.media3.common.b format;
    public boolean formatSent;
    public boolean inputEnded;
    public long pendingSeekUs;
    public int readIndex;
    public final SampleEncoder sampleEncoder;
    public ResourceKey trackData;
    public long[] timesUs;

    public TrackSampleStream(ResourceKey trackData, io.bidmachine.media3.common.b format, boolean inputEnded) {
        this.format = format;
        this.trackData = trackData;
        this.sampleEncoder = new SampleEncoder(0);
        // Long.MIN_VALUE + 1 is the unset marker for pendingSeekUs and previousTimeUs.
        this.pendingSeekUs = -9223372036854775807L;
        this.timesUs = trackData.ids;
        this.updateTrack(trackData, inputEnded);
    }

    public final void updateTrack(ResourceKey trackData, boolean inputEnded) {
        int readIndex = this.readIndex;
        long previousTimeUs = -9223372036854775807L;
        if (readIndex != 0) {
            previousTimeUs = this.timesUs[readIndex - 1];
        }
        this.inputEnded = inputEnded;
        this.trackData = trackData;
        this.timesUs = trackData.ids;
        // A pending seek is resolved against the new timestamps. It stays pending only when input
        // has ended and the seek lands past the last sample.
        if (pendingSeekUs != -9223372036854775807L) {
            readIndex = AudioChannels.binarySearch(this.timesUs, this.pendingSeekUs, true);
            this.readIndex = readIndex;
            long pendingSeekUs = this.pendingSeekUs;
            if (!this.inputEnded || readIndex != this.timesUs.length) {
                pendingSeekUs = -9223372036854775807L;
            }
            this.pendingSeekUs = pendingSeekUs;
        } else if (previousTimeUs != -9223372036854775807L) {
            // Without a seek, resumes just after the last sample already read, so replacing the
            // data does not replay it.
            this.readIndex = AudioChannels.binarySearch(this.timesUs, previousTimeUs, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int flags) {
        int readIndex = this.readIndex;
        boolean atEnd = readIndex == this.timesUs.length;
        // Running out before input ends reports end of stream with flag 4.
        if (atEnd && !this.inputEnded) {
            decoderInputBuffer.flags = 4;
            return -4;
        } else {
            // Flag 2, or the first read, yields the format (-5) before any sample.
            if ((flags & 2) != 0 || !this.formatSent) {
                formatHolder.format = this.format;
                this.formatSent = true;
                return -5;
            } else if (atEnd) {
                return -3;
            } else {
                // Flag 1 peeks: the sample is returned without advancing readIndex.
                if ((flags & 1) == 0) {
                    this.readIndex = readIndex + 1;
                }

                // Flag 4 skips copying sample bytes, but the timestamp and flags are still set.
                if ((flags & 4) == 0) {
                    TrackInfo trackInfo = trackData.entries[readIndex];
                    byte[] encode = this.sampleEncoder.encode(trackInfo);
                    decoderInputBuffer.ensureSpaceForWrite(encode.length);
                    decoderInputBuffer.data.put(encode);
                }

                decoderInputBuffer.timeUs = this.timesUs[readIndex];
                decoderInputBuffer.flags = 1;
            }

            return -4;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        int currentIndex = this.readIndex;
        // Never moves backwards; the result is how many samples were skipped, 0 if positionUs is
        // earlier.
        int newIndex = Math.max(currentIndex, AudioChannels.binarySearch(this.timesUs, positionUs, true));
        int skipCount = newIndex - currentIndex;
        this.readIndex = newIndex;
        return skipCount;
    }
}

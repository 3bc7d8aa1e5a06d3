/*
 * Two sample streams for a media player. TrackSampleStream serves one sample per entry of a
 * ResourceKey, taking sample times from its ids array and, at the same index, the entry that
 * SampleEncoder turns into bytes; updateTrack swaps in new data while keeping the read position.
 * ChunkTrackStream reads one track's samples out of a SampleBuffer, consulting a ChunkSampleSource
 * for reset state, loading state and its pending chunk.
 */
package unnamed;

public final class TrackSampleStream implements SampleStreamApi {
    public final io.bidmachine.media3.common.b format;
    public boolean formatSent;
    public boolean inputEnded;
    /**
     * -9223372036854775807L is the no-value sentinel for times here; any other value is a seek
     * time still to be resolved against timesUs.
     */
    public long pendingSeekUs;
    /**
     * Index of the next sample in both timesUs and trackData.entries; it equals timesUs.length
     * once every sample has been read.
     */
    public int readIndex;
    public final SampleEncoder sampleEncoder;
    public ResourceKey trackData;
    public long[] timesUs;

    public TrackSampleStream(ResourceKey trackData, io.bidmachine.media3.common.b format, boolean inputEnded) {
        this.format = format;
        this.trackData = trackData;
        this.sampleEncoder = new SampleEncoder(0);
        this.pendingSeekUs = -9223372036854775807L;
        this.timesUs = trackData.ids;
        this.updateTrack(trackData, inputEnded);
    }

    /**
     * Re-finds readIndex in the new times: a pending seek time is searched directly, otherwise the
     * time of the last sample read, e.g. with readIndex 3 it searches for old timesUs[2]. From the
     * constructor readIndex is 0 and no seek is pending, so it stays 0.
     */
    public final void updateTrack(ResourceKey trackData, boolean inputEnded) {
        int readIndex = this.readIndex;
        long previousTimeUs = -9223372036854775807L;
        if (readIndex != 0) {
            previousTimeUs = this.timesUs[readIndex - 1];
        }
        this.inputEnded = inputEnded;
        this.trackData = trackData;
        this.timesUs = trackData.ids;
        if (pendingSeekUs != -9223372036854775807L) {
            readIndex = AudioChannels.binarySearch(this.timesUs, this.pendingSeekUs, true);
            this.readIndex = readIndex;
            long pendingSeekUs = this.pendingSeekUs;
            // The seek stays pending only when inputEnded is true and the search lands past the
            // last time; in every other case it is cleared.
            if (!this.inputEnded || readIndex != this.timesUs.length) {
                pendingSeekUs = -9223372036854775807L;
            }
            this.pendingSeekUs = pendingSeekUs;
        } else if (previousTimeUs != -9223372036854775807L) {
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

    /**
     * Returns -5 after putting the format in formatHolder, -4 after filling or flagging the
     * buffer, and -3 when there is nothing to give. Flag bit 2 forces the format again, bit 1
     * reads without advancing, and bit 4 sets time and flags but copies no bytes.
     */
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int flags) {
        int readIndex = this.readIndex;
        boolean atEnd = readIndex == this.timesUs.length;
        if (atEnd && !this.inputEnded) {
            decoderInputBuffer.flags = 4;
            return -4;
        } else {
            if ((flags & 2) != 0 || !this.formatSent) {
                formatHolder.format = this.format;
                this.formatSent = true;
                return -5;
            } else if (atEnd) {
                return -3;
            } else {
                if ((flags & 1) == 0) {
                    this.readIndex = readIndex + 1;
                }

                if ((flags & 4) == 0) {
                    TrackInfo trackInfo = trackData.entries[readIndex];
                    byte[] encode = this.sampleEncoder.encode(trackInfo);
                    decoderInputBuffer.ensureSpaceForWrite(encode.length);
                    decoderInputBuffer.data.put(encode);
                }

                // Uses the index from before the advance, so the time matches the sample just
                // copied.
                decoderInputBuffer.timeUs = this.timesUs[readIndex];
                decoderInputBuffer.flags = 1;
            }

            return -4;
        }
    }

    /**
     * Moves readIndex forward to the search result for positionUs but never back, returning how
     * far it moved; at index 3 a result of 7 skips 4, a result of 1 skips 0.
     */
    @Override
    public final int skipData(long positionUs) {
        int currentIndex = this.readIndex;
        int newIndex = Math.max(currentIndex, AudioChannels.binarySearch(this.timesUs, positionUs, true));
        int skipCount = newIndex - currentIndex;
        this.readIndex = newIndex;
        return skipCount;
    }

    public static final class ChunkTrackStream implements SampleStream {
        public final ChunkSampleSource stream;
        public final ChunkSampleSource secondaryStream;
        public boolean formatSent;
        public final SampleBuffer sampleQueue;
        public final int trackIndex;
        public ChunkTrackStream(ChunkSampleSource stream, ChunkSampleSource secondaryStream, SampleBuffer sampleQueue, int trackIndex) {
            this.stream = stream;
            this.secondaryStream = secondaryStream;
            this.sampleQueue = sampleQueue;
            this.trackIndex = trackIndex;
        }

        @Override // unnamed.SampleStream
        public final boolean isReady() {
            ChunkSampleSource source = this.stream;
            return !source.isResetPending() && this.sampleQueue.hasSamples(source.loadingFinished);
        }

        @Override // unnamed.SampleStream
        public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
            ChunkSampleSource source = this.stream;
            // -3: nothing was read
            if (source.isResetPending()) {
                return -3;
            }
            MediaChunkInfo chunk = source.pendingChunk;
            SampleBuffer queue = this.sampleQueue;
            // Reading stops once the queue's read index reaches the index the pending chunk
            // reports for trackIndex + 1, leaving those samples unread for now.
            if (chunk != null && chunk.firstSampleIndex(this.trackIndex + 1) <= queue.readIndex()) {
                return -3;
            }
            sendFormatOnce();
            return queue.read(formatHolder, decoderInputBuffer, i, source.loadingFinished);
        }

        /**
         * Dispatches formatChanged for this track at most once per instance, with the source's
         * seek position; readData and any non-empty skip both call it.
         */
        public final void sendFormatOnce() {
            if (!this.formatSent) {
                MediaEventDispatcher dispatcher = this.stream.eventDispatcher;
                int[] trackTypes = this.stream.trackTypes;
                int i = this.trackIndex;
                dispatcher.formatChanged(trackTypes[i], this.stream.trackFormats[i], 0, null, this.stream.seekPosition);
                this.formatSent = true;
            }
        }

        @Override // unnamed.SampleStream
        public final void maybeThrowError() {
        }

        @Override // unnamed.SampleStream
        public final int skipData(long j) {
            int min;
            ChunkSampleSource source = this.stream;
            if (source.isResetPending()) {
                return 0;
            }
            boolean z = source.loadingFinished;
            SampleBuffer queue = this.sampleQueue;
            int p = queue.skipCount(j, z);
            MediaChunkInfo chunk = this.stream.pendingChunk;
            if (chunk != null) {
                // The skip is capped at the pending chunk's boundary; 10 skippable samples, a
                // boundary of 4 and a read index of 1 give 3.
                min = Math.min(p, chunk.firstSampleIndex(this.trackIndex + 1) - queue.readIndex());
            } else {
                min = p;
            }
            queue.skip(min);
            if (min > 0) {
                sendFormatOnce();
            }
            return min;
        }
    }
}

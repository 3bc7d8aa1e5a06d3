package unnamed;

/**
 * Exposes one track of a chunk source as a sample stream. Samples are read from the track's own
 * queue, and the format is announced before the first sample is delivered.
 */
public final class TrackSampleStream implements SampleStream {
    public final ChunkSampleSource stream;
    public final ChunkSampleSource secondaryStream;
    public boolean formatSent;
    public final SampleBuffer sampleQueue;
    public final int trackIndex;
    public TrackSampleStream(ChunkSampleSource stream, ChunkSampleSource secondaryStream, SampleBuffer sampleQueue, int trackIndex) {
        this.stream = stream;
        this.secondaryStream = secondaryStream;
        this.sampleQueue = sampleQueue;
        this.trackIndex = trackIndex;
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        ChunkSampleSource source = this.stream;
        // Not ready while a reset is pending, even if samples are queued.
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
        // Samples from the pending chunk onward are held back until that chunk's first sample
        // index (looked up with trackIndex + 1) is past the queue's read position.
        if (chunk != null && chunk.firstSampleIndex(this.trackIndex + 1) <= queue.readIndex()) {
            return -3;
        }
        sendFormatOnce();
        return queue.read(formatHolder, decoderInputBuffer, i, source.loadingFinished);
    }

    /**
     * Sends the format-changed event to the dispatcher at most once for each stream instance.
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
            // The skip is capped so that it never passes into the pending chunk. For example, 10
            // skippable samples with 4 left before the chunk boundary gives a skip of 4.
            min = Math.min(p, chunk.firstSampleIndex(this.trackIndex + 1) - queue.readIndex());
        } else {
            min = p;
        }
        queue.skip(min);
        // The format is sent only if something was actually skipped.
        if (min > 0) {
            sendFormatOnce();
        }
        return min;
    }
}

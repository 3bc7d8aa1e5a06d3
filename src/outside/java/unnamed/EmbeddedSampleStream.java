/*
 * Reads one embedded track through its own SampleStream while checking the parent SampleQueue's
 * shared state: a pending reset blocks reads and skips, loadingFinished is passed through, and a
 * canceled chunk's first sample index for this track caps how far reading and skipping may go. The
 * first read that passes these checks, or the first skip that moves forward, also reports this
 * track's format once through the parent's event dispatcher.
 */
package unnamed;

public final class EmbeddedSampleStream implements SampleStreamApi {
    public final SampleQueue fallbackQueue;
    public boolean loggedFallbackToSampleStream;
    public final SampleStream queue;
    public final SampleQueue stream;
    public final int trackIndex;

    public EmbeddedSampleStream(SampleQueue sampleQueue, SampleQueue sampleQueue2, SampleStream sampleStream, int i) {
        this.fallbackQueue = sampleQueue;
        this.stream = sampleQueue2;
        this.queue = sampleStream;
        this.trackIndex = i;
    }

    public final void dispatchEvent() {
        // The flag limits the format report to once per instance.
        if (this.loggedFallbackToSampleStream) {
            return;
        }

        SampleQueue sampleQueue = this.fallbackQueue;
        ConfigPair configPair = sampleQueue.eventDispatcher;
        int[] iArr = sampleQueue.embeddedTrackTypes;
        int i = this.trackIndex;
        configPair.formatChanged(iArr[i], sampleQueue.embeddedTrackFormats[i], 0, null, sampleQueue.lastSeekPositionUs);
        this.loggedFallbackToSampleStream = true;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        SampleQueue sampleQueue = this.fallbackQueue;
        if (!sampleQueue.isPendingReset()) {
            ChunkIndex chunkIndex = sampleQueue.canceledChunk;
            // Reading goes ahead when no chunk is canceled or when the canceled chunk's first
            // sample for this track, looked up at trackIndex + 1, still lies past the read index;
            // otherwise -3 is returned without reading.
            if (chunkIndex == null || chunkIndex.getFirstSampleIndex(this.trackIndex + 1) > this.queue.getReadIndex()) {
                dispatchEvent();
                return this.queue.read(formatHolder, decoderInputBuffer, i, sampleQueue.loadingFinished);
            }
        }
        return -3;
    }

    @Override
    public final boolean isReady() {
        SampleQueue sampleQueue = this.fallbackQueue;
        return !sampleQueue.isPendingReset() && this.queue.isReady(sampleQueue.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long j) {
        SampleQueue sampleQueue = this.fallbackQueue;
        if (sampleQueue.isPendingReset()) {
            return 0;
        }

        SampleStream sampleStream = this.queue;
        int v = sampleStream.getSkipCount(j, sampleQueue.loadingFinished);
        ChunkIndex chunkIndex = sampleQueue.canceledChunk;
        if (chunkIndex != null) {
            // Caps the skip at the canceled chunk's first sample: with 10 skippable, first index 7
            // and read index 4, only 3 are skipped.
            v = Math.min(v, chunkIndex.getFirstSampleIndex(this.trackIndex + 1) - sampleStream.getReadIndex());
        }
        sampleStream.skip(v);
        // Only a skip that moved forward triggers the format report.
        if (v > 0) {
            dispatchEvent();
        }
        return v;
    }
}

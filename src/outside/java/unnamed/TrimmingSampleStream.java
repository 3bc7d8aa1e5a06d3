/*
 * Wraps a sample stream so reads stop at the chunk queue's end bound. Calls are held back while
 * the queue has a pending discontinuity, and once an end-of-stream buffer has been sent every
 * later read repeats it.
 */
package unnamed;

public final class TrimmingSampleStream implements SampleStream {
    public boolean sentEndOfStream;
    public final ChunkQueue sampleQueue;
    public final SampleStream delegate;

    public TrimmingSampleStream(ChunkQueue chunkQueue, SampleStream sampleStream) {
        this.sampleQueue = chunkQueue;
        this.delegate = sampleStream;
    }

    @Override
    public final boolean isReady() {
        return !this.sampleQueue.hasPendingDiscontinuity() && this.delegate.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        ChunkQueue chunkQueue = this.sampleQueue;
        // Result codes follow media3: -3 nothing read, -4 buffer read, -5 format read; flag 4
        // marks end of stream.
        if (chunkQueue.hasPendingDiscontinuity()) {
            return -3;
        }
        if (this.sentEndOfStream) {
            decoderInputBuffer.flags = 4;
            return -4;
        }
        // Sampled before the delegate call; Long.MIN_VALUE here, with nothing read, counts as
        // reaching the end.
        long bufferedPositionUs = chunkQueue.getBufferedPositionUs();
        int result = this.delegate.readData(formatHolder, decoderInputBuffer, i);
        if (result == -5) {
            androidx.media3.common.b format = (androidx.media3.common.b) formatHolder.format;
            int i2 = format.E;
            int i3 = format.D;
            // The format is rebuilt only when D or E is non-zero. D becomes encoder delay, kept
            // only when startUs is 0, and E becomes padding, kept only while endUs is
            // Long.MIN_VALUE: D=576, E=1000, startUs=0, endUs=5_000_000 gives delay 576 and
            // padding 0.
            if (i3 != 0 || i2 != 0) {
                i3 = chunkQueue.startUs == 0 ? i3 : 0;
                i2 = chunkQueue.endUs == Long.MIN_VALUE ? i2 : 0;
                FormatBuilder builder = format.a();
                builder.encoderDelay = i3;
                builder.encoderPadding = i2;
                formatHolder.format = new androidx.media3.common.b(builder);
            }
            return -5;
        }
        long j = chunkQueue.endUs;
        // A sample at or past endUs, such as timeUs 10_000_000 with endUs 10_000_000, is cleared
        // and turned into end of stream, and the flag latches.
        if (j != Long.MIN_VALUE
                && (result == -4 && decoderInputBuffer.timeUs >= j
                        || result == -3 && bufferedPositionUs == Long.MIN_VALUE && !decoderInputBuffer.waitingForKeys)) {
            decoderInputBuffer.clear();
            decoderInputBuffer.flags = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override
    public final int skipData(long j) {
        if (this.sampleQueue.hasPendingDiscontinuity()) {
            return -3;
        }
        return this.delegate.skipData(j);
    }
}

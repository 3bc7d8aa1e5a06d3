/*
 * Sample stream that is always ready, never reports an error and skips nothing; each read sets the
 * buffer flags to 4 and returns -4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        // The assignment replaces any flags already on the buffer.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }
}

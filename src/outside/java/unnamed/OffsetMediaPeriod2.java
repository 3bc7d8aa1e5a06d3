/*
 * Wraps a CacheEntry2 source and shifts its timeline by offsetUs. Positions going into the source
 * have the offset subtracted, and positions coming back have it added. The Long.MIN_VALUE sentinel
 * and the -9223372036854775807 sentinel are passed back unshifted. prepare stores the outer
 * listener and registers this wrapper with the source, so the source's callbacks arrive here and
 * are forwarded with this wrapper as the argument. selectTracks unwraps OffsetSampleStream entries
 * before calling the source and rewraps the streams that come back.
 */
package unnamed;

import java.util.Objects;

public final class OffsetMediaPeriod2 implements CacheEntry2, ResultListener3 {
    /**
     * Set by prepare; onResult and onLoaderContinueLoadingRequested throw if it is still null, so
     * prepare must run first.
     */
    public ResultListener3 callback;
    public final long offsetUs;
    public final CacheEntry2 source;

    public OffsetMediaPeriod2(CacheEntry2 cacheEntry2, long j) {
        this.source = cacheEntry2;
        this.offsetUs = j;
    }

    @Override
    public final void discardBuffer(long j) {
        this.source.discardBuffer(j - this.offsetUs);
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelections, boolean[] retainFlags, SampleStream[] sampleStreamArr, boolean[] resetFlags, long j) {
        // Builds a parallel array of the inner streams; every non-null entry must be an
        // OffsetSampleStream, or the cast fails.
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        int i2 = 0;
        while (true) {
            if (i2 >= sampleStreamArr.length) {
                break;
            }
            OffsetSampleStream wrapperVar = (OffsetSampleStream) sampleStreamArr[i2];
            sampleStreamArr2[i2] = wrapperVar != null ? wrapperVar.stream : null;
            i2++;
        }
        long selectTracks = this.source.selectTracks(trackSelections, retainFlags, sampleStreamArr2, resetFlags, j - this.offsetUs);
        int i3 = 0;
        while (i3 < sampleStreamArr.length) {
            SampleStream sampleStream2 = sampleStreamArr2[i3];
            // When the source clears a slot, the outer slot is cleared too.
            if (sampleStream2 == null) {
                sampleStreamArr[i3] = null;
            } else {
                SampleStream sampleStream3 = sampleStreamArr[i3];
                // An existing wrapper is kept when it already wraps the same inner stream, so a
                // new wrapper is made only for a new or replaced stream.
                if (sampleStream3 == null || ((OffsetSampleStream) sampleStream3).stream != sampleStream2) {
                    sampleStreamArr[i3] = new OffsetSampleStream(sampleStream2, this.offsetUs);
                }
            }
            i3++;
        }
        // Example: with offsetUs 1000000, a request at 3000000 reaches the source as 2000000, and
        // a returned 2000000 becomes 3000000 again.
        return this.offsetUs + selectTracks;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        long j2 = this.offsetUs;
        return this.source.getAdjustedSeekPositionUs(j - j2, seekParameters) + j2;
    }

    @Override
    public final void onResult(CacheEntry2 cacheEntry2) {
        ResultListener3 callback2 = this.callback;
        Objects.requireNonNull(callback2);
        callback2.onResult(this);
    }

    @Override
    public final void prepare(ResultListener3 listener, long j) {
        this.callback = listener;
        this.source.prepare(this, j - this.offsetUs);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Copies the loading info with only lastEventTimeUs moved into the source's timeline;
        // peakValue and pendingTimeUs are copied unchanged.
        TimestampState timestampState = new TimestampState(0);
        long j = loadingInfo.lastEventTimeUs;
        timestampState.peakValue = loadingInfo.peakValue;
        timestampState.pendingTimeUs = loadingInfo.pendingTimeUs;
        timestampState.lastEventTimeUs = j - this.offsetUs;
        return this.source.continueLoading(new LoadingInfo(timestampState));
    }

    @Override
    public final void onLoaderContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        CacheEntry2 mediaPeriod = (CacheEntry2) sequenceableLoader;
        BaseCallback sequenceableCallback = this.callback;
        Objects.requireNonNull(sequenceableCallback);
        sequenceableCallback.onLoaderContinueLoadingRequested(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        // Long.MIN_VALUE is a sentinel and is returned as is; adding the offset would turn it into
        // an ordinary position.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        // Track groups carry no positions, so they pass through unchanged.
        return this.source.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.source.readDiscontinuity();
        return readDiscontinuity == -9223372036854775807L ? -9223372036854775807L : readDiscontinuity + this.offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.source.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final long seekToUs(long j) {
        long j2 = this.offsetUs;
        return this.source.seekToUs(j - j2) + j2;
    }
}

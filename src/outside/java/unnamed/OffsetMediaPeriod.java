/*
 * Positions sent inward have offsetUs subtracted and positions reported back have it added.
 * Example with offsetUs 1,000,000: seekToUs(3,000,000) seeks the inner period to 2,000,000 and, if
 * it lands there, reports 3,000,000. Streams chosen in selectTracks are wrapped in
 * OffsetSampleStream with the same offset, and prepare installs this object as the inner period's
 * listener, so inner callbacks reach the outer callback with this wrapper as their source.
 */
package unnamed;

// Wraps a period and shifts every position passing through it by a fixed offset.
public final class OffsetMediaPeriod implements MediaPeriod, DataListener {

    public final MediaPeriod inner;
    public final long offsetUs;
    /**
     * Set in prepare; the two listener methods dereference it, so they must not run before
     * prepare.
     */
    public DataListener callback;

    public OffsetMediaPeriod(MediaPeriod inner, long offsetUs) {
      this.inner = inner;
      this.offsetUs = offsetUs;
    }

    public final void discardBuffer(long positionUs) {
      positionUs -= this.offsetUs;
      this.inner.discardBuffer(positionUs);
   }

    public final long getAdjustedSeekPositionUs(long positionUs, SeekSettings settings) {
      long offsetUs = this.offsetUs;
      return this.inner.getAdjustedSeekPositionUs(positionUs - offsetUs, settings) + offsetUs;
   }

    public final long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStreamApi[] streams, boolean[] resetFlags, long positionUs) {

      // Outer streams must be OffsetSampleStream wrappers or null; they are unwrapped so the inner
      // period sees its own streams, and the loop after the call handles entries it changed.
      SampleStreamApi[] childStreams = new SampleStreamApi[streams.length];

      for(int i = 0; i < streams.length; ++i) {
         OffsetSampleStream stream = (OffsetSampleStream)streams[i];
         SampleStreamApi childStream = null;
         if (stream != null) {
            childStream = stream.wrapped;
         }

         childStreams[i] = childStream;
      }

      MediaPeriod inner = this.inner;
      long offsetUs = this.offsetUs;
      long selectedPositionUs = inner.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - offsetUs);

      // A null inner stream clears the outer slot, an inner stream still under its old wrapper
      // keeps it, and any other gets a new OffsetSampleStream.
      for(int i = 0; i < streams.length; ++i) {
         SampleStreamApi childStream = childStreams[i];
         if (childStream == null) {
            streams[i] = null;
         } else {
             SampleStreamApi stream = streams[i];
            if (stream == null || ((OffsetSampleStream)stream).wrapped != childStream) {
               streams[i] = new OffsetSampleStream(childStream, offsetUs);
            }
         }
      }

      return offsetUs + selectedPositionUs;
   }

    public final void prepare(DataListener callback, long positionUs) {
      this.callback = callback;
      long innerPositionUs = positionUs - this.offsetUs;
      this.inner.prepare(this, innerPositionUs);
   }

    public final long getBufferedPositionUs() {
      long bufferedPositionUs = this.inner.getBufferedPositionUs();
      // Long.MIN_VALUE is a marker passed back unshifted; adding the offset would turn it into an
      // ordinary-looking position.
      if (bufferedPositionUs == Long.MIN_VALUE) {
         return Long.MIN_VALUE;
      } else {
         return bufferedPositionUs + this.offsetUs;
      }
   }

    public final long getNextLoadPositionUs() {
      long nextLoadPositionUs = this.inner.getNextLoadPositionUs();
      if (nextLoadPositionUs == Long.MIN_VALUE) {
         return Long.MIN_VALUE;
      } else {
         return nextLoadPositionUs + this.offsetUs;
      }
   }

    public final TrackGroupArray getTrackGroups() {
      return this.inner.getTrackGroups();
   }

    public final boolean continueLoading(LoadControlArgs previous) {
      // Copies the args into a new state, shifting only lastEventTimeUs back by the offset;
      // peakValue and pendingTimeUs pass through unchanged.
      TimestampState state = new TimestampState(0);
      long lastEventTimeUs = previous.lastEventTimeUs;
      state.peakValue = previous.peakValue;
      state.pendingTimeUs = previous.pendingTimeUs;
      state.lastEventTimeUs = lastEventTimeUs - this.offsetUs;
      LoadControlArgs shifted = new LoadControlArgs(state);
      return this.inner.continueLoading(shifted);
   }

    public final void onContinueLoadingRequested(BufferingLoader result) {
     Receiver r = callback;
     // getClass() forces a NullPointerException here if prepare has not yet set callback.
     r.getClass();
      r.onContinueLoadingRequested(this);
   }

    public final boolean isLoading() {
      return this.inner.isLoading();
   }

    public final void dispatch(MediaPeriod result) {
      DataListener callback = this.callback;
      callback.getClass();
      callback.dispatch(this);
   }

    public final void maybeThrowPrepareError() {
      this.inner.maybeThrowPrepareError();
   }

    public final long readDiscontinuity() {
      long discontinuityUs = this.inner.readDiscontinuity();
      // The value one above Long.MIN_VALUE is likewise returned unshifted.
      if (discontinuityUs == -9223372036854775807L) {
         return -9223372036854775807L;
      } else {
         return discontinuityUs + this.offsetUs;
      }
   }

    public final void reevaluateBuffer(long positionUs) {
      positionUs -= this.offsetUs;
      this.inner.reevaluateBuffer(positionUs);
   }

    public final long seekToUs(long positionUs) {
      long offsetUs = this.offsetUs;
      return this.inner.seekToUs(positionUs - offsetUs) + offsetUs;
   }
}

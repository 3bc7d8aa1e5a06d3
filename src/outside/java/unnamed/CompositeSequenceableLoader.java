/*
 * Presents several buffering loaders as one, each wrapped together with the track types it
 * carries. Position queries take the minimum over loaders that have not reached the end of source.
 * For the buffered position, loaders carrying audio, video or image take priority, and their
 * position is also remembered in pendingPositionUs. continueLoading keeps advancing the loaders
 * that are furthest behind until a pass makes no progress. With no loaders, both position queries
 * report end of source.
 */
package unnamed;

import java.util.List;

/** A {@link BufferingLoader} implementation that allows combining multiple loaders. */
public final class CompositeSequenceableLoader implements BufferingLoader {

  /**
   * Marks that no position has been remembered; it is one above TIME_END_OF_SOURCE, which is
   * Long.MIN_VALUE.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
  private static final int TRACK_TYPE_AUDIO = 1;
  private static final int TRACK_TYPE_VIDEO = 2;
  private static final int TRACK_TYPE_IMAGE = 4;

  public final RegularImmutableList loaders;

  /**
   * The last buffered position taken from an audio, video or image loader, or TIME_UNSET; it is
   * returned in place of the plain minimum once only other loaders are still buffering.
   */
  public long pendingPositionUs;

  /**
   * @param loaders The {@link BufferingLoader}s that are wrapped by the combining loader.
   * @param trackTypes the list containing all TrackTypes contained in each loader in loaders{@code
   *     List<List<TrackType>>}.
   */
  // loaders must be the same size as trackTypes.size().
  public CompositeSequenceableLoader(List loaders, List trackTypes) {
    ImmutableListBuilder loadersBuilder = ImmutableList.builder();
    // Loaders and track-type lists are paired by index, so the two lists must be the same size.
    ArgumentChecks.checkArgument(loaders.size() == trackTypes.size());
    for (int i = 0; i < loaders.size(); i++) {
      loadersBuilder.add(new TrackTypedLoader((BufferingLoader) loaders.get(i), (List) trackTypes.get(i)));
    }
    this.loaders = loadersBuilder.build();
    pendingPositionUs = TIME_UNSET;
  }

  @Override
  public final long getBufferedPositionUs() {
    long bufferedPositionUs = Long.MAX_VALUE;
    long audioVideoBufferedPositionUs = Long.MAX_VALUE;
    for (int i = 0; i < loaders.size; i++) {
      TrackTypedLoader loader = (TrackTypedLoader) loaders.get(i);
      long loaderBufferedPositionUs = loader.sequenceableLoader.getBufferedPositionUs();
      ImmutableList trackTypes = loader.trackTypes;
      // Example: an audio loader buffered to 5000000 and a text loader buffered to 2000000 give
      // 5000000, not the overall minimum of 2000000.
      if ((trackTypes.contains(TRACK_TYPE_AUDIO) || trackTypes.contains(TRACK_TYPE_VIDEO) || trackTypes.contains(TRACK_TYPE_IMAGE))
          && loaderBufferedPositionUs != TIME_END_OF_SOURCE) {
        audioVideoBufferedPositionUs =
            Math.min(audioVideoBufferedPositionUs, loaderBufferedPositionUs);
      }
      // A loader that has reached the end of source is left out of both minimums.
      if (loaderBufferedPositionUs != TIME_END_OF_SOURCE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
      }
    }

    if (audioVideoBufferedPositionUs != Long.MAX_VALUE) {
      pendingPositionUs = audioVideoBufferedPositionUs;
      return audioVideoBufferedPositionUs;
    } else if (bufferedPositionUs != Long.MAX_VALUE) {
      // When no audio, video or image loader is still buffering, the last position remembered from
      // one of them wins over the minimum of the rest, if one was recorded.
      return pendingPositionUs != TIME_UNSET ? pendingPositionUs : bufferedPositionUs;
    } else {
      // Every loader has reached the end of source, or there are no loaders.
      return TIME_END_OF_SOURCE;
    }
  }

  @Override
  public final long getNextLoadPositionUs() {
    long nextLoadPositionUs = Long.MAX_VALUE;
    for (int i = 0; i < loaders.size; i++) {
      long loaderNextLoadPositionUs = ((TrackTypedLoader) loaders.get(i)).sequenceableLoader.getNextLoadPositionUs();
      if (loaderNextLoadPositionUs != TIME_END_OF_SOURCE) {
        nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
      }
    }
    // Long.MAX_VALUE here means no loader reported a position, which is turned into end of source.
    return nextLoadPositionUs == Long.MAX_VALUE ? TIME_END_OF_SOURCE : nextLoadPositionUs;
  }

  @Override
  public final boolean continueLoading(LoadControlArgs loadControlArgs) {
    boolean madeProgress = false;
    boolean madeProgressThisIteration;
    // Each pass recomputes the earliest next load position and stops once every loader has reached
    // the end of source.
    do {
      madeProgressThisIteration = false;
      long nextLoadPositionUs = getNextLoadPositionUs();
      if (nextLoadPositionUs == TIME_END_OF_SOURCE) {
        break;
      }
      for (int i = 0; i < loaders.size; i++) {
        long loaderNextLoadPositionUs = ((TrackTypedLoader) loaders.get(i)).sequenceableLoader.getNextLoadPositionUs();
        boolean isLoaderBehind =
            loaderNextLoadPositionUs != TIME_END_OF_SOURCE
                && loaderNextLoadPositionUs <= loadControlArgs.playbackPositionUs;
        // A loader continues if it sits at the earliest position or at or behind playback.
        // Example: with next positions 1s, 2s and 3s and playback at 2.5s, the 1s and 2s loaders
        // continue and the 3s loader does not.
        if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
          madeProgressThisIteration |= ((TrackTypedLoader) loaders.get(i)).sequenceableLoader.continueLoading(loadControlArgs);
        }
      }
      madeProgress |= madeProgressThisIteration;
    } while (madeProgressThisIteration);
    return madeProgress;
  }

  @Override
  public final boolean isLoading() {
    for (int i = 0; i < loaders.size; i++) {
      if (((TrackTypedLoader) loaders.get(i)).sequenceableLoader.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void reevaluateBuffer(long positionUs) {
    // The same position goes to every wrapper's reevaluateBuffer, in list order.
    for (int i = 0; i < loaders.size; i++) {
      ((TrackTypedLoader) loaders.get(i)).reevaluateBuffer(positionUs);
    }
  }
}

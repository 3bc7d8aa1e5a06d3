/*
 * Track selection that forwards nearly every call to a wrapped TrackSelection2 but reports its own
 * TrackGroup2. Index questions go to the delegate. Format lookups take the delegate's track-group
 * indices and read this wrapper's trackGroup.formats. Both objects must therefore list formats in
 * the same order. If they do not, the wrong Format is returned or an index error is thrown.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

/**
 * A forwarding track selection for a {@link TrackGroup2}.
 */
public final class ForwardingTrackSelection2 implements TrackSelection2 {

  public final TrackSelection2 delegate;
  public final TrackGroup2 trackGroup;

  public ForwardingTrackSelection2(TrackSelection2 trackSelection, TrackGroup2 trackGroup) {
    this.delegate = trackSelection;
    this.trackGroup = trackGroup;
  }

  @Override
  public final boolean excludeTrack(int index, long nowMs) {
    return delegate.excludeTrack(index, nowMs);
  }

  @Override
  public final boolean isTrackExcluded(int index, long nowMs) {
    return delegate.isTrackExcluded(index, nowMs);
  }

  @Override
  public final void onDiscontinuity() {
    delegate.onDiscontinuity();
  }

  @Override
  public final void onRebuffer() {
    delegate.onRebuffer();
  }

  @Override
  public final void disable() {
    delegate.disable();
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    delegate.onPlayWhenReadyChanged(playWhenReady);
  }

  @Override
  public final void enable() {
    delegate.enable();
  }

  @Override
  public final int evaluateQueueSize(
      long playbackPositionUs, List queue) {
    return delegate.evaluateQueueSize(playbackPositionUs, queue);
  }

  @Override
  public final boolean shouldCancelChunkLoad(
      long playbackPositionUs, BaseMediaChunk2 chunk, List queue) {
    return delegate.shouldCancelChunkLoad(playbackPositionUs, chunk, queue);
  }

  /**
   * Finds the format by reference (==), not by equals, and then asks the delegate where that group
   * index sits in the selection. For example, if format is formats[1], the result is
   * delegate.indexOf(1). A format that is not found passes -1 to the delegate.
   */
  @Override
  public final int indexOfFormat(Format format) {
    int delegateIndex = -1;
    for (int i = 0; i < trackGroup.formats.length; i++) {
      if (format == trackGroup.formats[i]) {
        delegateIndex = i;
        break;
      }
    }
    return delegate.indexOf(delegateIndex);
  }

  @Override
  public final Format getFormat(int index) {
    // Converts a selection index to a group index through the delegate, then reads this wrapper's
    // formats. For example, if the delegate maps selection index 0 to group index 2, the result is
    // formats[2]. A group index outside formats throws ArrayIndexOutOfBoundsException.
    int delegateIndex = delegate.getIndexInTrackGroup(index);
    return trackGroup.formats[delegateIndex];
  }

  @Override
  public final int getIndexInTrackGroup(int index) {
    return delegate.getIndexInTrackGroup(index);
  }

  @Override
  public final Format getSelectedFormat() {
    // Looks up the selected format in the same way, using the delegate's selected group index
    // against this wrapper's formats.
    int selectedIndex = delegate.getSelectedIndexInTrackGroup();
    return trackGroup.formats[selectedIndex];
  }

  @Override
  public final int getSelectedIndex() {
    return delegate.getSelectedIndex();
  }

  @Override
  public final int getSelectedIndexInTrackGroup() {
    return delegate.getSelectedIndexInTrackGroup();
  }

  @Override
  public final Object getSelectionData() {
    return delegate.getSelectionData();
  }

  @Override
  public final int getSelectionReason() {
    return delegate.getSelectionReason();
  }

  @Override
  public final TrackGroup2 getTrackGroup() {
    // Returns the wrapper's own group, not the delegate's group.
    return trackGroup;
  }

  @Override
  public final void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List queue,
      ChunkIterator[] mediaChunkIterators) {
    delegate.updateSelectedTrack(
        playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
  }

  @Override
  public final int indexOf(int index) {
    return delegate.indexOf(index);
  }

  @Override
  public final int length() {
    return delegate.length();
  }

  @Override
  public final void onPlaybackSpeed(float playbackSpeed) {
    delegate.onPlaybackSpeed(playbackSpeed);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ForwardingTrackSelection2)) {
      return false;
    }
    ForwardingTrackSelection2 other = (ForwardingTrackSelection2) obj;
    // Two wrappers are equal only when both their delegates and their groups are equal.
    return delegate.equals(other.delegate) && trackGroup.equals(other.trackGroup);
  }

  @Override
  public final int hashCode() {
    // Combines the same two fields that equals compares, so equal wrappers get equal hashes. The
    // result is (17 * 31 + groupHash) * 31 + delegateHash.
    int result = 17;
    result = 31 * result + trackGroup.hashCode();
    result = 31 * result + delegate.hashCode();
    return result;
  }
}

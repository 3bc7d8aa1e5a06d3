/*
 * Wraps a track selection together with a track group, forwarding state, index and adaptation
 * calls to the wrapped selection while resolving formats against the held group. Selection indices
 * are local to the wrapped selection. getFormat and getSelectedFormat first map them to group
 * indices through the selection and then index the group's formats array, while indexOfFormat maps
 * the other way. Equality and hashing combine both fields, so two wrappers match only when they
 * wrap equal selections over equal groups.
 */
package unnamed;

import io.bidmachine.media3.common.Format;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelection {
    public final TrackSelection selection;

    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection selection, TrackGroup trackGroup) {
        this.selection = selection;
        this.trackGroup = trackGroup;
    }

    @Override
    public final boolean isTrackExcluded(int index, long nowMs) {
        return selection.isTrackExcluded(index, nowMs);
    }

    @Override
    public final boolean isTrackExcludedTemporarily(int index, long nowMs) {
        return selection.isTrackExcludedTemporarily(index, nowMs);
    }

    @Override
    public final void resetState() {
        selection.resetState();
    }

    @Override
    public final void onEnabledChanged() {
        selection.onEnabledChanged();
    }

    @Override
    public final void disable() {
        selection.disable();
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        selection.onPlayingChanged(playing);
    }

    @Override
    public final void enable() {
        selection.enable();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        // Both fields must be equal, matching hashCode, which mixes both.
        if (selection.equals(forwardingTrackSelection.selection) && trackGroup.equals(forwardingTrackSelection.trackGroup)) {
            return true;
        }
        return false;
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List list) {
        return selection.evaluateQueueSize(playbackPositionUs, list);
    }

    @Override
    public final int indexOfFormat(Format format) {
        // Converts format to its index in the group, then asks the selection where that group
        // index sits among its own tracks.
        return selection.indexOf(trackGroup.indexOf(format));
    }

    @Override
    public final boolean shouldCancelChunkLoad(long playbackPositionUs, BaseMediaChunk chunk, List list) {
        return selection.shouldCancelChunkLoad(playbackPositionUs, chunk, list);
    }

    @Override
    public final Format getFormat(int index) {
        // index is a position in this selection and is mapped to a group index before the array
        // lookup; an out-of-range result throws ArrayIndexOutOfBoundsException.
        return trackGroup.formats[selection.getIndexInTrackGroup(index)];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return selection.getIndexInTrackGroup(index);
    }

    @Override
    public final Format getSelectedFormat() {
        // Uses the group index of the selected track, not the selection-local index that
        // getSelectedIndex returns.
        return trackGroup.formats[selection.getSelectedIndexInTrackGroup()];
    }

    @Override
    public final int getSelectedIndex() {
        return selection.getSelectedIndex();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return selection.getSelectedIndexInTrackGroup();
    }

    @Override
    public final Object getSelectionData() {
        return selection.getSelectionData();
    }

    @Override
    public final int getSelectionReason() {
        return selection.getSelectionReason();
    }

    @Override
    public final TrackGroup getTrackGroup() {
        // Returns the held group, which is also the group that getFormat and indexOfFormat resolve
        // against.
        return trackGroup;
    }

    @Override
    public final void updateSelection(
            long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List list,
            ChunkIterator[] chunkIterators) {
        selection.updateSelection(playbackPositionUs, bufferedDurationUs, availableDurationUs, list, chunkIterators);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (527 + groupHash) + selectionHash in int arithmetic, so it can overflow;
        // for example, group hash 0 and selection hash 5 give 527 * 31 + 5 = 16342.
        return selection.hashCode() + ((trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public final int indexOf(int index) {
        return selection.indexOf(index);
    }

    @Override
    public final int length() {
        return selection.length();
    }

    @Override
    public final void onPlaybackSpeed(float speed) {
        selection.onPlaybackSpeed(speed);
    }
}

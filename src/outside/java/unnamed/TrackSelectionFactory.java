/*
 * Declares a factory that builds a track selection from an index, a track group and an array of
 * track indices.
 */
package unnamed;

public interface TrackSelectionFactory {
    TrackSelectionList createTrackSelection(int index, TrackGroup2 trackGroup, int[] tracks);
}

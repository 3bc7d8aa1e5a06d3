/*
 * Implementations return the selections built for rendererIndex from group and its per-format
 * support values.
 */
package unnamed;

/**
 * Builds the candidate tracks of one track group for a renderer, each with its support level
 * from formatSupport (indexed like the group's formats).
 */
public interface ScrollViewD {
    ItemCollection createTrackSelections(int rendererIndex, TrackGroup2 group, int[] formatSupport);
}

/*
 * Pairs a selectable group with its adaptive flag; both are fixed at construction, and each
 * TrackItemTag of the group points back to one shared instance.
 */
package unnamed;

/**
 * A track group as the track selection view lists it, with whether the player can switch between
 * its tracks on its own (adaptive), which lets the user pick several of them.
 */
public final class TrackGroupInfo {
    public final SelectableTrackGroup group;
    public final boolean adaptiveSupported;

    public TrackGroupInfo(SelectableTrackGroup group, boolean adaptiveSupported) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
    }
}

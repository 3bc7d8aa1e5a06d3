package unnamed;

/**
 * A track group as the track selection view lists it, with whether the player can switch between
 * its tracks on its own (adaptive), which lets the user pick several of them.
 */
public final class TrackGroupInfo {
    public final gv6 group;
    public final boolean adaptiveSupported;

    public TrackGroupInfo(gv6 group, boolean adaptiveSupported) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
    }
}

// Stand-in for the ad SDKs' embedded media player: the factory of adaptive track selections that
// its track selector keeps; it holds no settings of its own.
package unnamed;

public final class AdaptiveTrackSelectionFactory {

    public AdaptiveTrackSelectionFactory() {
    }
}

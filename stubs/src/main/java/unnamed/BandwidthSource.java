// Stand-in for the ad SDKs' embedded media player: a source of bandwidth estimates (its meter);
// the player asks nothing of it here beyond its type.
package unnamed;

public interface BandwidthSource {
}

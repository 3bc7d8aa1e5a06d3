// Stand-in for the ad SDKs' embedded media player: what a data source tells of its transfers;
// the player's sources only pass it on here.
package unnamed;

/**
 * Media3's TransferListener declares start, progress and end callbacks; this stub declares none.
 */
public interface TransferListener {
}

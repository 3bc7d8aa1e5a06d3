// Stand-in for the ad mediation SDK's network context: the handle a network adapter is given with each ad it builds.
package unnamed;

/**
 * The adapters (GAM banner and interstitial) only hand it on to their base loader; no ad fills
 * here, so nothing is read from it and it carries no state.
 */
public class AdNetworkContext {
}

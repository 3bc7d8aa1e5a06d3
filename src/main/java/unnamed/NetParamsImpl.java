/*
 * Holds no state: its one public constructor does nothing, so every instance is alike.
 */
package unnamed;

/**
 * The JSON format settings of the ad renderer's cache (AdRenderer builds one and hands it to the
 * cache and its temp-file store). Ads never fill in this build, so nothing is ever written with it
 * and it carries no settings beyond the defaults.
 */
public final class NetParamsImpl {
    public NetParamsImpl() {
    }
}

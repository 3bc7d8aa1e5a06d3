package unnamed;

/**
 * The adapter-side handler of a VAST ad; it takes the VAST request's outcome (VastCallback).
 */
public interface VastAdHandler extends VastCallback {
}

/*
 * Single-method listener for a VAST load failure, given its IabError.
 */
package unnamed;

/**
 * Hears how the load of a VAST ad ended when it fails.
 */
public interface VastAdListener {
    void onLoadFailed(IabError error);
}

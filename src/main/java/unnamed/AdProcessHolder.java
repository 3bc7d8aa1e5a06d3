/*
 * A base class that stores the process callback so that subclasses such as AdProcessBridge can
 * forward events into it.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

/**
 * Holds the SDK callback of the ad process an ad belongs to.
 */
public class AdProcessHolder {
    public final AdProcessCallback processCallback;

    public AdProcessHolder(AdProcessCallback processCallback) {
        this.processCallback = processCallback;
    }
}

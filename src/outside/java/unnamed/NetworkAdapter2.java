/*
 * Abstract base for a network adapter. Subclasses must implement load; extras default to null, and
 * the visibility, pause and resume hooks do nothing unless overridden.
 */
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class NetworkAdapter2 {
    public abstract void load(ContextProvider contextProvider, NetworkCallback networkCallback, AdParams adParams, AdConfig adConfig, NetworkAdUnit networkAdUnit);

    public Map getExtras() {
        return null;
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

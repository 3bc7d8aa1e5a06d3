/*
 * Abstract base that network adapters extend with load and destroy. It holds the format and unit
 * it was made for, and a volatile state that any thread may read.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * One ad of an ad network for one waterfall ad unit, as the network adapters create it. The cache
 * (AdInstanceCache) keeps loaded instances sorted by their unit's price. state follows the load:
 * 1 new, 2 loading, 3 loaded, 4 shown, 5 released.
 */
public abstract class AdInstance {
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit adUnit;
    public volatile int state = 1;

    public AdInstance(AdsFormat format, Waterfall.Configuration.AdUnit adUnit) {
        this.format = format;
        this.adUnit = adUnit;
    }

    /** Starts loading the ad; the outcome reaches the callback. */
    public abstract void load(Context context, LoadCallback callback);

    /** Lets go of the network's ad object. */
    public abstract void destroy();

    /** Frees the ad; it cannot be loaded or shown afterwards. */
    public final void release() {
        // The state moves to 5 before destroy runs, so a reader checking during destroy already
        // sees the instance as released.
        state = 5;
        destroy();
    }

    @Override
    public String toString() {
        // For example, a released instance prints as its simple class name followed by {format,
        // unit id, state=5}.
        return getClass().getSimpleName() + "{" + format + ", " + adUnit.getAdUnitId() + ", state=" + state + "}";
    }
}

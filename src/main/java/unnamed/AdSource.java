/*
 * An immutable pairing of a network name and a waterfall ad unit.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

/**
 * One source of a request batch: the ad network and the waterfall unit an ad is asked from.
 */
public final class AdSource {
    public final String network;
    public final Waterfall.Configuration.AdUnit adUnit;

    public AdSource(String network, Waterfall.Configuration.AdUnit adUnit) {
        this.network = network;
        this.adUnit = adUnit;
    }

    @Override
    public String toString() {
        // Prints as network:adUnitId; adUnit must be non-null, or toString throws.
        return network + ":" + adUnit.getAdUnitId();
    }
}

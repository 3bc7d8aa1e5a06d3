// Stand-in for BidMachine: one ad unit of a mediation network, made from the network's config for a format.
package io.bidmachine;

import java.util.Map;
import java.util.UUID;

public class NetworkAdUnit {

    private final String id = UUID.randomUUID().toString();
    public final String networkKey;
    public final AdsFormat adsFormat;
    public final Map<String, String> customParams;

    public NetworkAdUnit(String networkKey, AdsFormat adsFormat, Map<String, String> customParams) {
        this.networkKey = networkKey;
        this.adsFormat = adsFormat;
        this.customParams = customParams;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NetworkAdUnit{" + networkKey + ", " + adsFormat + ", " + id + "}";
    }
}

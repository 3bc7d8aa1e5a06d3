// Stand-in for BidMachine: the configuration of one mediation network: its parameters and, per ad format,
// the ad unit configs to load.
package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkConfig {

    private final String networkKey;
    public final Map<String, String> networkParams;
    // Remote format name -> ad unit configs of that format.
    public final Map<String, List<Map<String, String>>> typedMediationConfigs = new HashMap<>();

    public NetworkConfig(String networkKey, Map<String, String> networkParams) {
        this.networkKey = networkKey;
        this.networkParams = networkParams != null ? new HashMap<>(networkParams) : new HashMap<>();
    }

    public String getNetworkKey() {
        return networkKey;
    }

    // An ad unit config with the network parameters filled in where it names none of its own.
    public Map<String, String> prepareTypedMediationConfig(Map<String, String> config) {
        Map<String, String> prepared = new HashMap<>(networkParams);
        prepared.putAll(config);
        return prepared;
    }

    // One ad unit for every configured format of the ad type that carries the wanted content.
    public List<NetworkAdUnit> createNetworkAdUnitList(AdsType adsType, Object adParams, AdContentType contentType, NetworkAdapter adapter) {
        List<NetworkAdUnit> units = new ArrayList<>();
        for (AdsFormat format : AdsFormat.values()) {
            if (!belongsTo(format, adsType) || !carries(format, contentType)) {
                continue;
            }
            List<Map<String, String>> configs = typedMediationConfigs.get(format.getRemoteName());
            if (configs == null) {
                continue;
            }
            for (Map<String, String> config : configs) {
                if (config != null) {
                    units.add(new NetworkAdUnit(networkKey, format, prepareTypedMediationConfig(config)));
                }
            }
        }
        return units;
    }

    private static boolean belongsTo(AdsFormat format, AdsType adsType) {
        String name = format.getRemoteName();
        switch (adsType) {
            case Banner:
                return name.startsWith("banner");
            case Interstitial:
                return name.startsWith("interstitial");
            case Rewarded:
                return name.startsWith("rewarded");
            default:
                return false;
        }
    }

    private static boolean carries(AdsFormat format, AdContentType contentType) {
        String name = format.getRemoteName();
        if (contentType == AdContentType.Static) {
            return !name.endsWith("_video");
        }
        if (contentType == AdContentType.Video) {
            return !name.endsWith("_static");
        }
        return true;
    }
}

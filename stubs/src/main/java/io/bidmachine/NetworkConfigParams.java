// Stand-in for BidMachine: read access to a mediation network's configured parameters.
package io.bidmachine;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public interface NetworkConfigParams {

    Map<String, String> obtainNetworkParams();

    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    Map<String, List<Map<String, String>>> obtainNetworkMediationConfigs(String... formats);

    EnumMap<AdsFormat, List<Map<String, String>>> obtainNetworkMediationConfigs(AdsFormat... formats);
}

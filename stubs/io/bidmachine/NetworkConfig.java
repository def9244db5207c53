// Stand-in for the BidMachine SDK's network config base (the SDK is not served): keeps the network
// map it is built from and the mediation config of each ad format.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public abstract class NetworkConfig {
    public final Map<String, Object> networkConfig;
    public final Map<AdFormat, Map<String, Object>> mediationConfigs = new HashMap<>();

    protected NetworkConfig(Map<String, Object> networkConfig) {
        this.networkConfig = networkConfig;
    }

    public abstract String getNetworkKey();

    public NetworkConfig withMediationConfig(AdFormat format, Map<String, Object> config) {
        mediationConfigs.put(format, config);
        return this;
    }
}

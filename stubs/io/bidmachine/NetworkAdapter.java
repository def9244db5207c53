// Stand-in for the BidMachine SDK's network adapter (the SDK is not served).
package io.bidmachine;

/**
 * Holds a network key and two version strings given at construction.
 */
public class NetworkAdapter {
    private final String key;
    private final String adapterVersion;
    private final String networkSdkVersion;

    public NetworkAdapter(String key, String adapterVersion, String networkSdkVersion) {
        this.key = key;
        this.adapterVersion = adapterVersion;
        this.networkSdkVersion = networkSdkVersion;
    }

    public String getKey() {
        return key;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public String obtainNetworkSdkVersion() {
        return networkSdkVersion;
    }
}

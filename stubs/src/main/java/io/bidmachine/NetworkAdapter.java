// Stand-in for BidMachine: the adapter of one mediation network. No network SDK is present, so an
// adapter only records that it was initialized.
package io.bidmachine;

public abstract class NetworkAdapter {

    private final String key;
    private final String networkSdkVersion;
    private final String adapterVersion;
    private volatile boolean initialized;

    protected NetworkAdapter(String key, String networkSdkVersion, String adapterVersion) {
        this.key = key;
        this.networkSdkVersion = networkSdkVersion;
        this.adapterVersion = adapterVersion;
    }

    public String getKey() {
        return key;
    }

    public String obtainNetworkSdkVersion() {
        return networkSdkVersion;
    }

    public String getAdapterVersion() {
        return adapterVersion;
    }

    public void initialize(ContextProvider contextProvider) {
        initialized = true;
    }

    public boolean isInitialized(ContextProvider contextProvider) {
        return initialized;
    }
}

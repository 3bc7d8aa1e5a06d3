// Stand-in for BidMachine: told when the registered mediation networks have been initialized.
package io.bidmachine;

public interface NetworkRegistryCallback {

    void onNetworksInitialized();
}

// Stand-in for BidMachine: told when SDK initialization has finished.
package io.bidmachine;

public interface InitializationCallback {

    void onInitialized();
}

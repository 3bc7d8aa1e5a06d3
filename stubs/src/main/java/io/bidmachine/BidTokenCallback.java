// Stand-in for BidMachine: receives a bid token for header bidding.
package io.bidmachine;

public interface BidTokenCallback {

    void onCallback(String bidToken);
}

// Stand-in for BidMachine: the app's listener of one ad. The SDK's failure callbacks take the app's own
// error class, which a stand-in cannot name, so they are not declared here.
package io.bidmachine;

public interface AdListener<AdType> {

    void onAdLoaded(AdType ad);

    void onAdImpression(AdType ad);

    void onAdClicked(AdType ad);

    void onAdExpired(AdType ad);
}

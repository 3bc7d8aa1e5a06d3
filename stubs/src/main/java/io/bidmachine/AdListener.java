// Stand-in for BidMachine: the app's listener of one ad. The failure callbacks take the app's own
// error class (unnamed.BidFailure, in the build).
package io.bidmachine;

import unnamed.BidFailure;

public interface AdListener<AdType> {

    void onAdLoaded(AdType ad);

    void onAdImpression(AdType ad);

    void onAdClicked(AdType ad);

    void onAdExpired(AdType ad);

    void onAdLoadFailed(AdType ad, BidFailure error);

    void onAdShowFailed(AdType ad, BidFailure error);
}

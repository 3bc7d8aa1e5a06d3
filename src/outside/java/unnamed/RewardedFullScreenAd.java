/*
 * Full-screen ad that builds its ad object for rewarded requests. It asks the network adapter for
 * a rewarded adapter and wraps that, with the context provider, callback, request and settings, in
 * a FullScreenAdObject.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.FullScreenAd;
import io.bidmachine.FullScreenAdObject;
import io.bidmachine.NetworkAdapter;

public final class RewardedFullScreenAd extends FullScreenAd {

    public RewardedFullScreenAd(Context context, AdsType adType) {
        super(context, adType);
    }

    @Override
    public final BaseAdObject createAdObject(ContextProvider contextProvider,
                                                AdRequest request,
                                                NetworkAdapter adapter,
                                                AdSettings adSettings,
                                                AdProcessCallback callback) {

        // The request must be a RewardedRequest, otherwise this cast throws ClassCastException.
        RewardedRequest adRequest = (RewardedRequest) request;
        RewardedAdapter rewardedAdapter = adapter.createRewarded();
        // When the network adapter cannot supply a rewarded adapter, null is returned, so callers
        // must handle a missing ad object.
        return rewardedAdapter == null ? null :
                new FullScreenAdObject<>(contextProvider, callback, adRequest, adSettings, rewardedAdapter);
    }
}

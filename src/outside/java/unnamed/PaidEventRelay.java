/*
 * Forwards paid-ad events from Google Mobile Ads to an interstitial adapter, which runs them as
 * tasks.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventRelay implements OnPaidEventListener {
    public final GamInterstitialAdapter owner;

    public PaidEventRelay(GamInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Work is deferred to the owner's runTask through a task of type 12 that carries this
        // relay and the ad value.
        owner.runTask(
                new PaidEventTask(12, this, adValue));
    }
}

/*
 * Runnable that forwards a captured reward listener, ad and extras map to one of three static
 * methods on com.applovin.impl.v2. The method is chosen by mode: 0 calls h, 1 calls C, and any
 * other value calls L. All captured fields are final, so every run passes the same arguments.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackTask implements Runnable {
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map extras;

    public RewardCallbackTask(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.mode = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.extras = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.v2.h(this.listener, this.ad, this.extras);
                return;
            case 1:
                com.applovin.impl.v2.C(this.listener, this.ad, this.extras);
                return;
            default:
                com.applovin.impl.v2.L(this.listener, this.ad, this.extras);
                return;
        }
    }
}

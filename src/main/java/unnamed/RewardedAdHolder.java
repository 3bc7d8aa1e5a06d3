/*
 * State of one AppLovin rewarded-ad source: fixed links to the application and the manager, a
 * revenue tracker per source, SDK objects filled in once initialisation ends, and the screen and
 * placement of the ad being shown.
 */
package unnamed;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.RewardedVideoActivity;

/**
 * One AppLovin rewarded-video source of the rewarded ad manager: the SDK configuration it got at
 * initialisation (which tells the consent geography), the loaded ad, and the screen and placement
 * of the ad being shown, so the reward callback knows whom to pay.
 */
public final class RewardedAdHolder {
    public final BaseApplication host;
    /** The context consent is read and written with; the application itself. */
    public final Context context;
    public final RewardedAdManager controller;
    public final AdRevenueState revenueState = new AdRevenueState();

    /** Null until the SDK has finished initialising. */
    public AppLovinSdkConfiguration sdkConfiguration;
    /** Null until the SDK has finished initialising. */
    public MaxRewardedAd rewardedAd;
    /**
     * Starts null; together with placement it tells the reward callback who earned the current ad.
     */
    public RewardedVideoActivity rewardedActivity;
    public String placement;

    public RewardedAdHolder(BaseApplication host, RewardedAdManager controller) {
        this.host = host;
        // The application doubles as the Context, so consent reads and writes are not tied to any
        // one screen.
        this.context = host;
        this.controller = controller;
    }
}

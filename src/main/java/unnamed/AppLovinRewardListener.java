/*
 * Handles rewarded-ad events from AppLovin MAX for one RewardedAdHolder, acting only through that
 * holder and its controller. A failed display or a closed ad starts a new load on the holder's ad.
 * A load result of either kind makes the controller refresh its placements. When the user earns a
 * reward, a RewardTask is posted unless the controller's lastShownTime is within 10 seconds, and
 * the ad's revenue is reported when a dev key is configured.
 */
package unnamed;

import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;

import java.util.Objects;

import java.util.HashMap;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final RewardedAdHolder owner;

    public AppLovinRewardListener(RewardedAdHolder rewardedAdHolder, ShellActivity shellActivity) {
        this.owner = rewardedAdHolder;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Loads a replacement right away so the holder has an ad for the next show; onAdHidden
        // does the same after a normal close.
        owner.rewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        owner.rewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdRequestListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // Success and failure lead to the same refresh, so the controller re-checks placements
        // whatever the outcome.
        owner.controller.refreshPlacements();
    }

    @Override // com.applovin.mediation.MaxAdRequestListener
    public final void onAdLoaded(MaxAd maxAd) {
        owner.controller.refreshPlacements();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        RewardedAdHolder rewardedAdHolder = owner;
        RewardedAdManager controller = rewardedAdHolder.controller;
        RewardedVideoActivity rewardedActivity = rewardedAdHolder.rewardedActivity;
        String placement = rewardedAdHolder.placement;
        // Rewards within 10 seconds of the previous one are not granted again
        if (System.currentTimeMillis() - controller.lastShownTime > 10000L) {
            // The grant runs later on the app handler rather than inside this callback, with this
            // holder's placement, controller and activity.
            controller.app.handler.post(new RewardTask(1, placement, controller, rewardedAdHolder, rewardedActivity));
        }
        AdRevenueState adRevenueState = rewardedAdHolder.revenueState;
        // Revenue reporting depends only on the AppsFlyer dev key resource, so it also runs when
        // the grant above was skipped.
        if (!StringUtils.isEmpty(rewardedAdHolder.host.getString(R.string.appsflyer_dev_key))) {
            Objects.toString(maxAd);
            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            AFAdRevenueData aFAdRevenueData = new AFAdRevenueData(maxAd.getNetworkName(), MediationNetwork.APPLOVIN_MAX, "USD", maxAd.getRevenue());
            HashMap<String, Object> additionalParameters = new HashMap<>();
            additionalParameters.put("country", rewardedAdHolder.sdkConfiguration.getCountryCode());
            additionalParameters.put("ad_unit", maxAd.getAdUnitId());
            additionalParameters.put("placement", maxAd.getPlacement());
            additionalParameters.put("ad_type", maxAd.getFormat().getLabel());
            additionalParameters.put("revenue_precision", maxAd.getRevenuePrecision());
            additionalParameters.put("network_placement", maxAd.getNetworkPlacement());
            additionalParameters.put("dsp_name", maxAd.getDspName());
            additionalParameters.put("session_id", adRevenueState.sessionId);
            // Zero before the session starts, otherwise time since sessionStartTime on the
            // monotonic clock; start 5000 and now 65000 gives 60000 ms.
            additionalParameters.put("session_uptime", !adRevenueState.sessionStarted ? 0L : SystemClock.elapsedRealtime() - adRevenueState.sessionStartTime);
            appsFlyerLib.logAdRevenue(aFAdRevenueData, additionalParameters);
            // Sends the same fields to the host's own log as alternating name and value arguments,
            // with revenue as a string and "max" as the mediation id.
            rewardedAdHolder.host.logEvent("revenue", Double.toString(maxAd.getRevenue()), "revenue_precision", maxAd.getRevenuePrecision(), "country", rewardedAdHolder.sdkConfiguration.getCountryCode(), "network_name", maxAd.getNetworkName(), "ad_unit", maxAd.getAdUnitId(), "mediation_id", "max", "placement", maxAd.getPlacement(), "network_placement", maxAd.getNetworkPlacement(), "ad_type", maxAd.getFormat().getLabel(), "dsp_name", maxAd.getDspName());
        }
    }
}

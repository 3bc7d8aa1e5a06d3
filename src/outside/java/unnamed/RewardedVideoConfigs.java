/*
 * Static helpers that take a rewarded-video ad API object and return its load and show
 * configuration builders by delegating to it.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public abstract class RewardedVideoConfigs {
    public static Ad.LoadConfigBuilder loadAdConfig(RewardedVideoAdApi adApi) {
        return adApi.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder showAdConfig(RewardedVideoAdApi adApi) {
        return adApi.buildShowAdConfig_2();
    }

}

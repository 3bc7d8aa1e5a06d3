// Stand-in for InMobi SDK internals: passes an ad's lifecycle on to the publisher's callbacks.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.PublisherCallbacks;

import java.util.Collections;

public class Uk {
    private final PublisherCallbacks callbacks;
    private AdMetaInfo fetchedInfo;

    public Uk(PublisherCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static void a(Uk dispatcher, AdMetaInfo info) {
        dispatcher.fetchedInfo = info;
        dispatcher.callbacks.onAdFetchSuccessful(info);
    }

    public static void a(Uk dispatcher, InMobiAdRequestStatus status) {
        dispatcher.callbacks.onAdLoadFailed(status);
    }

    public static void a(Uk dispatcher, V1 rewards) {
        dispatcher.callbacks.onRewardsUnlocked(rewards.rewards);
    }

    public static void a(Uk dispatcher, xk size) {
        dispatcher.callbacks.onAdSizeChanged(size.width, size.height);
    }

    /** Display failed; the message is the SDK's reason. */
    public static void a(Uk dispatcher, String message) {
        dispatcher.callbacks.onAdDisplayFailed();
    }

    public static void a(Uk dispatcher) {
        dispatcher.callbacks.onAdDismissed();
    }

    public static void b(Uk dispatcher) {
        dispatcher.callbacks.onAdClicked(Collections.emptyMap());
    }

    public static void c(Uk dispatcher) {
        dispatcher.callbacks.onAdDisplayed(dispatcher.fetchedInfo);
    }
}

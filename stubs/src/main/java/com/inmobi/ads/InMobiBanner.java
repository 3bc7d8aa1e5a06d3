// Stand-in for InMobi SDK: the banner view, a plain FrameLayout. Every load ends in no fill.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.controllers.PublisherCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InMobiBanner extends FrameLayout {
    private final long placementId;
    private PublisherCallbacks callbacks;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    /** Loads with a bid response; nothing is served, so the load finds no fill. */
    public static Object a(InMobiBanner banner, byte[] response) {
        if (banner.callbacks != null) {
            banner.callbacks.onAdLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
        }
        return Unit.INSTANCE;
    }

    /** Loads for the callbacks given; nothing is served, so the load finds no fill. */
    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean force) {
        banner.callbacks = callbacks;
        callbacks.onAdLoadFailed(new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
        return Unit.INSTANCE;
    }

    /** Runs work that needs the banner attached, once it is. */
    public static void a(InMobiBanner banner, Function0 block) {
        if (banner.isAttachedToWindow()) {
            block.invoke();
        } else {
            banner.post(block::invoke);
        }
    }
}

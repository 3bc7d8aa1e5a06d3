package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

/**
 * One Runnable type serves several posted callbacks; kind picks the call made in run, and target,
 * key and value are cast to the types that call expects.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object key;
    public final Object value;

    /**
     * Parameter order differs between constructors, so check which one a caller uses before
     * reordering arguments.
     */
    public DispatchRunnable(Object target, Object key, Object value, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Always produces kind 3, which run passes to TpatSender.a.
     */
    public DispatchRunnable(TpatSender target, TpatRequest value, String key, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.value = value;
        this.key = key;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, Object target, Object key, Object value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * Always produces kind 1, the metrics registration branch.
     */
    public DispatchRunnable(Context target, boolean flag, BidderPresenter key, PlayerId value) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventServiceImpl.a((EventServiceImpl) this.target, (String) this.key, (Map) this.value, this.flag);
                return;
            case 1:
                Context context = (Context) this.target;
                boolean shouldRegister = this.flag;
                BidderPresenter bidderPresenter = (BidderPresenter) this.key;
                PlayerId playerId = (PlayerId) this.value;
                ViewBinderA metricsListener = ViewBinderA.forContext(context);
                // Without the metrics service the branch logs and returns without registering or
                // setting a session id.
                if (metricsListener == null) {
                    ExecutorProvider.log("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                // Registration is optional, but the session id is copied onto the player either
                // way.
                if (shouldRegister) {
                    EventDispatcher eventDispatcher = bidderPresenter.dispatcher;
                    if (eventDispatcher != null) {
                        eventDispatcher.metricsSink.register(metricsListener);
                    } else {
                        // Reached only when eventDispatcher is null, so getClass throws a
                        // NullPointerException here.
                        eventDispatcher.getClass();
                    }
                }
                LogSessionId logSessionId = metricsListener.getLogSessionId();
                // Locks on playerId so the session id is not written while another thread uses the
                // same player object.
                synchronized (playerId) {
                    ContentInfoWrapper contentInfoWrapper = playerId.contentInfo;
                    if (contentInfoWrapper != null) {
                        contentInfoWrapper.setSessionId(logSessionId);
                    } else {
                        // As above, this line is reached only on null and throws a
                        // NullPointerException.
                        contentInfoWrapper.getClass();
                    }
                }
                return;
            case 2:
                DispatchHost dispatchHost = (DispatchHost) this.target;
                Event event = (Event) this.key;
                EventInfo eventInfo = (EventInfo) this.value;
                boolean eventFlag = this.flag;
                ((EventSink) dispatchHost.delegate).dispatch(event, eventInfo.id, eventFlag);
                return;
            case 3:
                TpatSender.a((TpatSender) this.target, (TpatRequest) this.value, (String) this.key, this.flag);
                return;
            // Kinds 4 to 8 and the default forward flag first and then the listener, ad and error
            // or reward; any other kind lands in the default branch as a native ad load failure.
            case 4:
                com.applovin.impl.v2.o(this.flag, (MaxRewardedAdListener) this.target, (MaxAd) this.key, (MaxReward) this.value);
                return;
            case 5:
                com.applovin.impl.v2.N(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.key, (MaxAd) this.value);
                return;
            case 6:
                com.applovin.impl.v2.f(this.flag, (MaxAdListener) this.target, (String) this.key, (MaxError) this.value);
                return;
            case 7:
                com.applovin.impl.v2.K(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.key, (MaxAd) this.value);
                return;
            case 8:
                com.applovin.impl.v2.g(this.flag, (MaxAdListener) this.target, (MaxAd) this.key, (MaxError) this.value);
                return;
            default:
                com.applovin.impl.v2.B(this.flag, (MaxNativeAdListener) this.target, (String) this.key, (MaxError) this.value);
                return;
        }
    }
}

/*
 * Packs a deferred call into a single Runnable. Each instance holds a type code and three
 * arguments, and run() casts the arguments back and forwards them to the method that the code
 * selects, across several bundled ad and analytics libraries. The nested Flagged class does the
 * same for calls that take three objects plus a boolean. One of its branches has a body of its own
 * that ties a media metrics listener to a player session. The fields are final and set only in
 * constructors, so an instance can be built on one thread and run on any executor or handler. If
 * the arguments do not match the types their code expects, run() throws ClassCastException on the
 * thread that executes it.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.idsync.impl.D;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run(). Values 0 to 27 each have their own case, and every other value,
     * including negative ones, takes the default branch.
     */
    public final int type;
    /**
     * First argument of the forwarded call; run() casts it to whatever type the selected case
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments come first and the type code last. Nothing is checked here, so a mismatch between
     * code and arguments surfaces only when run() executes.
     */
    public DispatchRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case makes exactly one forwarded call and then breaks. Cases 6, 18, 23 and 25 call
        // an instance method on first. The other cases call a class-qualified method and pass
        // first as an explicit argument.
        switch (type) {
            case 0:
                yads.cp1.a((yads.cp1) first, (yads.jm3) second, (yads.fm3) third);
                break;
            case 1:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) first, (com.applovin.impl.sdk.ad.b) second,
                        (com.applovin.impl.sdk.d.b) third);
                break;
            case 2:
                // The third argument must be an Error (or null), and the JSONObject is passed
                // through as is.
                com.inmobi.media.fl.b((InMobiUnifiedIdInterface) first, (JSONObject) second, (Error) third);
                break;
            case 3:
                // Cases 3 and 4 both target g1 but call different methods (b and a). The second
                // argument decides which one: an h1 for case 3, a List for case 4.
                com.applovin.impl.g1.b((com.applovin.impl.g1) first, (com.applovin.impl.h1) second, (ResultCallback) third);
                break;
            case 4:
                com.applovin.impl.g1.a((com.applovin.impl.g1) first, (List) second, (ResultCallback) third);
                break;
            case 5:
                com.applovin.impl.g2.b((com.applovin.impl.g2) first, (com.applovin.impl.f2) second, (List) third);
                break;
            case 6:
                ((yads.gk3) first).b((yads.nx0) second, (yads.va0) third);
                break;
            case 7:
                // Cases 7 and 8 both pass a Runnable as the last argument. They differ in the
                // middle argument: a String for case 7, an a3 for case 8.
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) first, (String) second, (Runnable) third);
                break;
            case 8:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h) first, (com.applovin.impl.a3) second,
                        (Runnable) third);
                break;
            case 9:
                com.applovin.impl.h4.d((com.applovin.impl.h4) first, (String) second, (Runnable) third);
                break;
            case 10:
                com.applovin.impl.h4.a((com.applovin.impl.h4) first, (View) second, (List) third);
                break;
            case 11:
                com.inmobi.media.l1.a((com.inmobi.media.l1) first, (Function0) second, (Function1) third);
                break;
            case 12:
                com.inmobi.media.l1.a((com.inmobi.media.l1) first, (com.inmobi.media.pi) second, (String) third);
                break;
            case 13:
                io.appmetrica.analytics.idsync.impl.n.a((D) first, (io.appmetrica.analytics.idsync.impl.n) second,
                        (RequestConfig) third);
                break;
            case 14:
                com.applovin.impl.n7.b((com.applovin.impl.sdk.l) first, (String) second, (com.applovin.impl.sdk.ad.b) third);
                break;
            case 15:
                com.applovin.impl.n8.g((com.applovin.impl.n8) first, (com.applovin.impl.sdk.network.e) second,
                        (AppLovinPostbackListener) third);
                break;
            case 16:
                // The third argument is passed uncast, so any object is accepted. The second must
                // be a boxed Long; an Integer there throws ClassCastException.
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o) first, (Long) second, third);
                break;
            case 17:
                com.applovin.impl.p8.b((WebView) first, (String) second, (com.applovin.impl.u4) third);
                break;
            case 18:
                ((yads.pk0) first).a((yads.qk0) second, (Exception) third);
                break;
            case 19:
                com.inmobi.media.qa.a((com.inmobi.media.qa) first, (com.inmobi.media.g1) second, (Context) third);
                break;
            case 20:
                // Cases 19 and 20 reach overloads of qa.a that differ in the middle argument type,
                // g1 or pi. The code must match the object actually stored in second.
                com.inmobi.media.qa.a((com.inmobi.media.qa) first, (com.inmobi.media.pi) second, (Context) third);
                break;
            case 21:
                com.applovin.impl.r5.e((com.applovin.impl.r5) first, (com.applovin.impl.f5) second, (com.applovin.impl.e5.a) third);
                break;
            case 22:
                com.inmobi.media.to.a((AdConfig.WebAssetCacheConfig) first, (com.inmobi.media.to) second, (Context) third);
                break;
            case 23:
                ((io.appmetrica.analytics.impl.u1) first).b((Context) second, (AppMetricaConfig) third);
                break;
            case 24:
                com.applovin.impl.u4.a((com.applovin.impl.u4) first, (Executor) second, (com.applovin.impl.u4.b) third);
                break;
            case 25:
                ((yads.un1) first).a((yads.o51) second, (yads.zn1) third);
                break;
            case 26:
                com.applovin.impl.v2.j((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                break;
            case 27:
                yads.vu1.a((yads.vu1) first, (Context) second, (yads.l00) third);
                break;
            // Every code outside 0 to 27 ends up here, so it runs this y1 call and casts its
            // arguments to these three types.
            default:
                com.applovin.impl.y1.m((com.applovin.impl.y1) first, (com.applovin.impl.b) second, (com.applovin.impl.u4) third);
                break;
        }
    }

    /**
     * Variant for forwarded calls that also take a boolean. kind picks the branch, target, key and
     * value carry the objects, and flag carries the boolean. Kinds 0 to 8 are handled explicitly
     * and anything else takes the default.
     */
    public static final class Flagged implements Runnable {
        public final int kind;
        public final Object target;
        public final boolean flag;
        public final Object key;
        public final Object value;

        /**
         * General constructor with the objects first and kind last. The constructor that takes
         * flag first stores the same values and differs only in parameter order.
         */
        public Flagged(Object target, Object key, Object value, boolean flag, int kind) {
            this.kind = kind;
            this.target = target;
            this.key = key;
            this.value = value;
            this.flag = flag;
        }

        /**
         * Fixes kind to 3, the TpatSender branch. value holds the request and key holds the
         * string, which matches how case 3 casts them.
         */
        public Flagged(TpatSender target, TpatRequest value, String key, boolean flag) {
            this.kind = 3;
            this.target = target;
            this.value = value;
            this.key = key;
            this.flag = flag;
        }

        public Flagged(boolean flag, Object target, Object key, Object value, int kind) {
            this.kind = kind;
            this.flag = flag;
            this.target = target;
            this.key = key;
            this.value = value;
        }

        /**
         * Fixes kind to 1, the media metrics branch. target is the Context, key the presenter and
         * value the player id.
         */
        public Flagged(Context target, boolean flag, BidderPresenter key, PlayerId value) {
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
                    // Looks up a metrics listener for the context. When none is available, the
                    // method logs and returns, so neither registration nor the session id
                    // assignment happens.
                    ViewBinderA metricsListener = ViewBinderA.forContext(context);
                    if (metricsListener == null) {
                        ExecutorProvider.log("ExoPlayerImpl", "MediaMetricsService unavailable.");
                        return;
                    }
                    // The listener is registered with the presenter's dispatcher only when flag is
                    // true. The session id below is assigned whether or not registration happened.
                    if (shouldRegister) {
                        EventDispatcher eventDispatcher = bidderPresenter.dispatcher;
                        if (eventDispatcher != null) {
                            eventDispatcher.metricsSink.register(metricsListener);
                        } else {
                            eventDispatcher.getClass();
                        }
                    }
                    LogSessionId logSessionId = metricsListener.getLogSessionId();
                    // The session id is written while holding the player id's monitor, so this
                    // write is ordered against any other block that locks the same object.
                    synchronized (playerId) {
                        ContentInfoWrapper contentInfoWrapper = playerId.contentInfo;
                        if (contentInfoWrapper != null) {
                            contentInfoWrapper.setSessionId(logSessionId);
                        } else {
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
                    // The argument order differs from the field order: value (the request) is
                    // passed before key (the string).
                    TpatSender.a((TpatSender) this.target, (TpatRequest) this.value, (String) this.key, this.flag);
                    return;
                case 4:
                    // Kinds 4 to 8 and the default all pass the flag first to a v2 method,
                    // followed by the listener held in target and the two values in key and value.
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
                // Every kind outside 0 to 8 reaches this call, so target must then be a
                // MaxNativeAdListener and value a MaxError.
                default:
                    com.applovin.impl.v2.B(this.flag, (MaxNativeAdListener) this.target, (String) this.key, (MaxError) this.value);
                    return;
            }
        }
    }
}

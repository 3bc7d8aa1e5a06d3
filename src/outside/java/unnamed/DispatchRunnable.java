package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.idsync.impl.D;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * One runnable class serving many posted callbacks; type chooses the target call and first, second
 * and third are its arguments, cast to what that call expects.
 */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is (first, second, third, type), with type last; a mismatch between type
     * and argument types shows up only when run casts them.
     */
    public DispatchRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts its arguments to fixed types, so the objects stored with a type must
        // match that case exactly or run throws ClassCastException.
        switch (type) {
            case 0:
                yads.cp1.a((yads.cp1) first, (yads.jm3) second, (yads.fm3) third);
                break;
            case 1:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) first, (com.applovin.impl.sdk.ad.b) second,
                        (com.applovin.impl.sdk.d.b) third);
                break;
            case 2:
                com.inmobi.media.fl.b((InMobiUnifiedIdInterface) first, (JSONObject) second, (Error) third);
                break;
            case 3:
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
                // The third argument is passed through uncast, so any object is accepted here.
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
            // Every type outside 0 to 27 lands here, so an unknown type still runs this call
            // instead of failing fast.
            default:
                com.applovin.impl.y1.m((com.applovin.impl.y1) first, (com.applovin.impl.b) second, (com.applovin.impl.u4) third);
                break;
        }
    }
}

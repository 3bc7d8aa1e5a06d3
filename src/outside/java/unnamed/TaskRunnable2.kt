/*
 * Packs many unrelated deferred calls into one Runnable. The type code picks a branch, which casts
 * target and argument to the types it expects and then makes a single call. The branches cover
 * three things: a rewarded-ad load completing with an optional price, paid-event forwarding in
 * three variants, and many one-line hand-offs to SDK classes. Apart from its three constructor
 * values the instance keeps no state, so running it twice repeats the same call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.SensorEventListener
import android.view.View
import android.webkit.WebView
import com.applovin.impl.mediation.MaxErrorImpl
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.rewarded.RewardedAd
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.bidmachine.protobuf.Waterfall
import java.lang.ref.WeakReference

/**
 * Both target and argument are untyped. A mismatch between them and the type code surfaces only
 * when run executes, as a ClassCastException.
 */
class TaskRunnable2(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            // A null ad gives a null PriceInfo. That null is still set on the adapter and passed
            // to onAdLoaded, so the listener is notified either way. The price is set first, so
            // the adapter already holds it when the listener is called.
            0 -> {
                val adCallbacks = target as RewardedLoadHandler
                val ad = argument as RewardedAd?
                val mediatorImpl: AdAdapter = adCallbacks.adapter as RewardedAdAdapter
                val adaptiveRenderingRequestArea = ad?.let { rewardedAd ->
                    val price: Waterfall.Result.EstimatedPrice =
                        RewardedAdUtils.readEstimatedPrice(rewardedAd, "zzb", "zza", "b", "k", "ae")
                    PriceInfo(price, rewardedAd.responseInfo.toString())
                }
                mediatorImpl.setPrice(adaptiveRenderingRequestArea)
                val selfProgressDataSource = adCallbacks.listener as AdLoadListener
                selfProgressDataSource.onAdLoaded(mediatorImpl, adaptiveRenderingRequestArea)
            }
            // Branches 1 to 3 share one shape. Each converts the AdValue to revenue with the
            // converter for its forwarder type and passes the result to that forwarder's
            // callback.onPaidEvent.
            1 -> {
                val mediatorImpl = target as PaidEventForwarder
                val adaptiveRenderingRequestArea = argument as AdValue
                mediatorImpl.callback.onPaidEvent(AdValueConverter.toRevenue(adaptiveRenderingRequestArea))
            }
            2 -> {
                val mediatorImpl = target as AdManagerPaidEventForwarder
                val adValue = argument as AdValue
                mediatorImpl.callback.onPaidEvent(AdManagerRequestFactory.toRevenue(adValue))
            }
            3 -> {
                val mediatorImpl = target as RewardedPaidEventForwarder
                val adValue = argument as AdValue
                mediatorImpl.callback.onPaidEvent(RewardedAdUtils.toRevenue(adValue))
            }
            // This branch and most of those after it only cast and make one call; the casts are
            // the only checks this class performs.
            4 -> {
                val screen = target as yads.dd0
                val baseScreenComp = argument as yads.nx0
                screen.b(baseScreenComp)
            }
            5 -> {
                val provider = target as com.mbridge.msdk.config.component.info.provider.subprovider.e
                val listener = argument as com.mbridge.msdk.config.component.info.provider.listener.a
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b(provider, listener)
            }
            6 -> {
                val provider = target as com.mbridge.msdk.config.component.info.provider.subprovider.e
                val appContext = argument as Context
                com.mbridge.msdk.config.component.info.provider.subprovider.e.a(provider, appContext)
            }
            7 -> {
                val adRenderer = target as yads.e12
                val listener = argument as View
                yads.e12.a(adRenderer, listener)
            }
            8 -> {
                val listener = target as yads.es2
                val activity = argument as Activity
                yads.es2.a(listener, activity)
            }
            // The holder is read into a local once, so the null check and the cast below see the
            // same value. When it is null the BrokenCreativeEvent is dropped. Otherwise the holder
            // must be a ViewEventListenerImpl whose delegate is an AdController.
            9 -> {
                val presentationContext = target as io.bidmachine.rendering.internal.view.f
                val presentationReceiver = argument as BrokenCreativeEvent
                val holder = presentationContext.e
                if (holder != null) {
                    ((holder as ViewEventListenerImpl).delegate as AdController).onBrokenCreative(presentationReceiver)
                }
            }
            10 -> {
                val adFetcher = target as yads.fl2
                val adAssetsHolder = argument as yads.zx2
                adFetcher.b(adAssetsHolder)
            }
            11 -> {
                val dataProvider = target as io.appmetrica.analytics.impl.hg
                val additionalInternalDataProvider = argument as io.appmetrica.analytics.impl.rg
                io.appmetrica.analytics.impl.gg.a(dataProvider, additionalInternalDataProvider)
            }
            // Branches 12 to 14 all target yads.gk3; they differ only in the argument passed: an
            // event object, an Exception or a String.
            12 -> {
                val provider = target as yads.gk3
                val batteryChangedEvent = argument as yads.sk3
                provider.a(batteryChangedEvent)
            }
            13 -> {
                val provider = target as yads.gk3
                val exception = argument as Exception
                provider.a(exception)
            }
            14 -> {
                val provider = target as yads.gk3
                val broadcastAction = argument as String
                provider.b(broadcastAction)
            }
            15 -> {
                val config = target as com.mbridge.msdk.setting.h
                val cachedSettings = argument as String
                com.mbridge.msdk.setting.h.a(cachedSettings, config)
            }
            16 -> {
                val mediationService = target as com.applovin.impl.mediation.h
                val task = argument as Runnable
                com.applovin.impl.mediation.h.f(mediationService, task)
            }
            17 -> {
                val adFetcher = target as com.applovin.impl.h0
                val listener = argument as SensorEventListener
                com.applovin.impl.h0.b(adFetcher, listener)
            }
            18 -> {
                val receiver = target as com.applovin.impl.h4
                val webView = argument as WebView
                com.applovin.impl.h4.c(receiver, webView)
            }
            19 -> {
                val receiver = target as com.applovin.impl.h4
                val error = argument as String
                com.applovin.impl.h4.e(receiver, error)
            }
            20 -> {
                val listener = target as com.applovin.impl.h6
                val error = argument as MaxErrorImpl
                com.applovin.impl.h6.e(listener, error)
            }
            // Branch 21 reverses branch 11: the rg object is the target here, and the static
            // helper is called on hg.
            21 -> {
                val dataProvider = target as io.appmetrica.analytics.impl.rg
                val throwable = argument as Throwable
                io.appmetrica.analytics.impl.hg.b(dataProvider, throwable)
            }
            22 -> {
                val viewModel = target as yads.ho0
                val error = argument as yads.cg2
                viewModel.b(error)
            }
            23 -> {
                val listener = target as com.applovin.impl.i6
                val error = argument as MaxErrorImpl
                com.applovin.impl.i6.e(listener, error)
            }
            24 -> {
                val processor = target as com.applovin.impl.i8
                val reference = argument as WeakReference<*>
                com.applovin.impl.i8.a(processor, reference)
            }
            25 -> {
                val manager = target as yads.io_2
                val connection = argument as yads.g9
                yads.io_2.a(manager, connection)
            }
            26 -> {
                val vendorAdapter = target as io.appmetrica.analytics.billing.impl.j
                val purchaseInfo = argument as ProductInfo
                io.appmetrica.analytics.billing.impl.j.a(vendorAdapter, purchaseInfo)
            }
            // Branches 27 and 28 call the same static name on yads.jm, and Kotlin picks the
            // overload from the argument's cast type, yads.l4 or yads.j5.
            27 -> {
                val applier = target as yads.jm
                val connection = argument as yads.l4
                yads.jm.a(applier, connection)
            }
            28 -> {
                val applier = target as yads.jm
                val height = argument as yads.j5
                yads.jm.a(applier, height)
            }
            else -> {
                val sdkNetworkButtonLayout = target as com.applovin.impl.sdk.l
                val error = argument as String
                com.applovin.impl.sdk.l.m(sdkNetworkButtonLayout, error)
            }
        }
    }
}

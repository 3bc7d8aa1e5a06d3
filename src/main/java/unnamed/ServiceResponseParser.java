/*
 * Adapts an int selector into both a VK API response parser and a unary function. `parseResponse`
 * picks one static parse method from `AdsService` or `AppWidgetsService` according to the
 * selector. `apply` ignores the selector and hands its argument to `AppLovinNativeAdImpl.p`. The
 * static helpers read or write `Configuration.colorMode` and cast an object to
 * `OnBackInvokedDispatcher`.
 */
package unnamed;

import android.content.res.Configuration;
import android.window.OnBackInvokedDispatcher;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.ads.AdsService;
import com.vk.sdk.api.appWidgets.AppWidgetsService;

public final class ServiceResponseParser implements ApiResponseParser, UnaryFunction {
    /**
     * Fixed at construction; only `parseResponse` reads it, to choose which static parse method
     * receives the response.
     */
    public final  int selector;

    public ServiceResponseParser(int selector) {
        this.selector = selector;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * The cast throws ClassCastException when the object is not an `OnBackInvokedDispatcher`; a
     * null passes through as null.
     */
    public static OnBackInvokedDispatcher toBackInvokedDispatcher(Object object) {
        return (OnBackInvokedDispatcher) object;
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    @Override
    public Object apply(Object object){
        // The argument must be a `com.applovin.impl.j5` (or null), otherwise the cast throws
        // ClassCastException.
        return AppLovinNativeAdImpl.p((com.applovin.impl.j5) object);
    }

    @Override
    public Object parseResponse(ApiResponse response) {
        // Selectors 0 to 18 and 25 to 28 have explicit cases. Every other value goes to
        // `AppWidgetsService.e`, including 19 to 24, negatives and values above 28. For example,
        // selector 3 calls `AdsService.s` and selector 20 calls `AppWidgetsService.e`.
        return switch (selector) {
            case 0 -> AdsService.c(response);
            case 1 -> AdsService.Q(response);
            case 2 -> AdsService.A(response);
            case 3 -> AdsService.s(response);
            case 4 -> AdsService.i(response);
            case 5 -> AdsService.d(response);
            case 6 -> AdsService.w(response);
            case 7 -> AdsService.O(response);
            case 8 -> AdsService.o(response);
            case 9 -> AdsService.U(response);
            case 10 -> AdsService.N(response);
            case 11 -> AdsService.a(response);
            case 12 -> AdsService.l(response);
            case 13 -> AdsService.G(response);
            case 14 -> AdsService.m(response);
            case 15 -> AdsService.J(response);
            case 16 -> AdsService.h(response);
            case 17 -> AdsService.K(response);
            case 18 -> AdsService.r(response);
            case 25 -> AppWidgetsService.f(response);
            case 26 -> AppWidgetsService.h(response);
            case 27 -> AppWidgetsService.g(response);
            case 28 -> AppWidgetsService.a(response);
            default -> AppWidgetsService.e(response);
        };
    }
}

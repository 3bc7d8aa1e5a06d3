/*
 * Implements three VK SDK callback interfaces in one class, with behavior picked by a variant
 * fixed at construction. parseResponse sends the response to a static parser in UsersService,
 * UtilsService or VideoService, chosen by variant. get returns a fixed message for variant 5 and
 * the current year as an Integer otherwise. parse ignores variant and hands the string to
 * VKApiManager.a.
 */
package unnamed;

import android.os.Handler;

import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKApiResponseParser;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.users.UsersService;
import com.vk.sdk.api.utils.UtilsService;
import com.vk.sdk.api.video.VideoService;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

public final class VkResponseParser implements ApiResponseParser, Request, VKApiResponseParser {

    /**
     * Read by parseResponse and get but not by parse; being final, it never changes after
     * construction.
     */
    public final int variant;

    public VkResponseParser(int i) {
        this.variant = i;
    }

    @Override
    public Object parseResponse(ApiResponse apiResponse) {
        // Values without a case fall to VideoService.B: that is 3 to 6, 15, anything above 28 and
        // any negative value. For example, variant 15 returns VideoService.B(apiResponse).
        switch (this.variant) {
            case 0:
                return UsersService.a(apiResponse);
            case 1:
                return UsersService.c(apiResponse);
            case 2:
                return UsersService.f(apiResponse);
            case 7:
                return UtilsService.f(apiResponse);
            case 8:
                return UtilsService.b(apiResponse);
            case 9:
                return UtilsService.d(apiResponse);
            case 10:
                return UtilsService.c(apiResponse);
            case 11:
                return UtilsService.e(apiResponse);
            case 12:
                return UtilsService.a(apiResponse);
            case 13:
                return UtilsService.h(apiResponse);
            case 14:
                return UtilsService.g(apiResponse);
            case 16:
                return VideoService.k(apiResponse);
            case 17:
                return VideoService.v(apiResponse);
            case 18:
                return VideoService.a(apiResponse);
            case 19:
                return VideoService.y(apiResponse);
            case 20:
                return VideoService.m(apiResponse);
            case 21:
                return VideoService.z(apiResponse);
            case 22:
                return VideoService.g(apiResponse);
            case 23:
                return VideoService.w(apiResponse);
            case 24:
                return VideoService.q(apiResponse);
            case 25:
                return VideoService.i(apiResponse);
            case 26:
                return VideoService.u(apiResponse);
            case 27:
                return VideoService.n(apiResponse);
            case 28:
                return VideoService.o(apiResponse);
            default:
                return VideoService.B(apiResponse);
        }
    }

    @Override
    public Object get() {
        // Only 5 has its own case, so every other variant, including those parseResponse uses,
        // yields the year.
        switch (this.variant) {
            case 5: {
                Handler handler = HandlerHolder.handler;
                return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
            }
            default: {
                int year;
                Calendar calendar = null;
                // The default-locale calendar is tried first. An exception leaves calendar null,
                // so the US locale is tried next; if that throws too, a GMT calendar with the US
                // locale is built, and its own failure is not caught.
                try {
                    calendar = Calendar.getInstance();
                } catch (Throwable th) {
                }
                if (calendar == null) {
                    try {
                        calendar = Calendar.getInstance(Locale.US);
                    } catch (Throwable th2) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
                    }
                }
                // The year comes from the chosen calendar's time zone, so around New Year the
                // default zone and the GMT fallback can give different years.
                year = calendar.get(Calendar.YEAR);
                return Integer.valueOf(year);
            }
        }
    }

    @Override
    public Object parse(String str) {
        // Behaves the same for every variant.
        return VKApiManager.a(str);
    }
}

/*
 * Parses an API response by passing it to AccountService.e and returning its result, and also
 * provides a helper that casts any object to LocaleManager, throwing ClassCastException for other
 * types.
 */
package unnamed;

import android.app.LocaleManager;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.account.AccountService;

public final class AccountResponseParser implements ApiResponseParser {
    public static LocaleManager asLocaleManager(Object o) {
        return (LocaleManager) o;
    }

    @Override
    public Object parseResponse(final ApiResponse response) {
        return AccountService.e(response);

    }
}

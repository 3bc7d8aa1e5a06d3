// Stand-in for the VK SDK: the response parsers of the VK app widgets API methods.
package com.vk.sdk.api.appWidgets;

import unnamed.ApiResponse;

/**
 * Each parser turns the answer of one app widgets API method into its result. The app calls none of
 * these methods, so no result type of theirs is modelled: a parser hands back the answer's text.
 */
public final class AppWidgetsService {
    private AppWidgetsService() {
    }

    private static Object text(ApiResponse response) {
        return response == null ? null : response.getAsString();
    }

    public static Object f(ApiResponse response) {
        return text(response);
    }

    public static Object h(ApiResponse response) {
        return text(response);
    }

    public static Object g(ApiResponse response) {
        return text(response);
    }

    public static Object a(ApiResponse response) {
        return text(response);
    }

    public static Object e(ApiResponse response) {
        return text(response);
    }
}

// Stand-in for the VK SDK: the response parsers of the VK ads API methods.
package com.vk.sdk.api.ads;

import unnamed.ApiResponse;

/**
 * Each parser turns the answer of one ads API method into its result. The app calls none of
 * these methods, so no result type of theirs is modelled: a parser hands back the answer's text.
 */
public final class AdsService {
    private AdsService() {
    }

    private static Object text(ApiResponse response) {
        return response == null ? null : response.getAsString();
    }

    public static Object c(ApiResponse response) {
        return text(response);
    }

    public static Object Q(ApiResponse response) {
        return text(response);
    }

    public static Object A(ApiResponse response) {
        return text(response);
    }

    public static Object s(ApiResponse response) {
        return text(response);
    }

    public static Object i(ApiResponse response) {
        return text(response);
    }

    public static Object d(ApiResponse response) {
        return text(response);
    }

    public static Object w(ApiResponse response) {
        return text(response);
    }

    public static Object O(ApiResponse response) {
        return text(response);
    }

    public static Object o(ApiResponse response) {
        return text(response);
    }

    public static Object U(ApiResponse response) {
        return text(response);
    }

    public static Object N(ApiResponse response) {
        return text(response);
    }

    public static Object a(ApiResponse response) {
        return text(response);
    }

    public static Object l(ApiResponse response) {
        return text(response);
    }

    public static Object G(ApiResponse response) {
        return text(response);
    }

    public static Object m(ApiResponse response) {
        return text(response);
    }

    public static Object J(ApiResponse response) {
        return text(response);
    }

    public static Object h(ApiResponse response) {
        return text(response);
    }

    public static Object K(ApiResponse response) {
        return text(response);
    }

    public static Object r(ApiResponse response) {
        return text(response);
    }
}

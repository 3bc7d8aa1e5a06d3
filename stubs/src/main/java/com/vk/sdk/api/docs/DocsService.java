// Stand-in for the VK SDK: the response parsers of the VK docs API calls.
package com.vk.sdk.api.docs;

import unnamed.ApiResponse;

/**
 * The library turns each docs call's JSON answer into that call's result object. The app reaches
 * only the parsers; here each hands back the plain value of the answer: a number for the calls
 * that answer with an id or a status code, the text for the others.
 */
public final class DocsService {
    private DocsService() {
    }

    public static Object a(ApiResponse response) {
        return response.getAsLong();
    }

    public static Object b(ApiResponse response) {
        return response.getAsLong();
    }

    public static Object c(ApiResponse response) {
        return response.getAsLong();
    }

    public static Object e(ApiResponse response) {
        return response.getAsString();
    }

    public static Object f(ApiResponse response) {
        return response.getAsString();
    }

    public static Object g(ApiResponse response) {
        return response.getAsString();
    }

    public static Object i(ApiResponse response) {
        return response.getAsString();
    }

    public static Object k(ApiResponse response) {
        return response.getAsString();
    }
}

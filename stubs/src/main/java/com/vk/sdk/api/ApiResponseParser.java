// Stand-in for the VK SDK: the parser an API call hands its JSON response to.
package com.vk.sdk.api;

import unnamed.ApiResponse;

/** Turns the JSON of one VK API response into the call's result. */
public interface ApiResponseParser<T> {
    T parseResponse(ApiResponse response);
}

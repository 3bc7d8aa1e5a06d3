// Stand-in for the VK SDK: builds calls of the VK apps API.
package com.vk.sdk.api.apps;

import com.vk.api.sdk.internal.ApiCommand;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppsService {
    /** apps.sendRequest: sends the user an app request (such as an invite); answers the request id. */
    public ApiCommand<Integer> appsSendRequest(UserId userId, String text, AppsSendRequestType type, String name, String key,
            Boolean separate) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userId.toString());
        if (text != null) {
            params.put("text", text);
        }
        if (type != null) {
            params.put("type", type.getValue());
        }
        if (name != null) {
            params.put("name", name);
        }
        if (key != null) {
            params.put("key", key);
        }
        if (separate != null) {
            params.put("separate", separate ? "1" : "0");
        }
        return new ApiCommand<Integer>("apps.sendRequest", params) {
        };
    }
}

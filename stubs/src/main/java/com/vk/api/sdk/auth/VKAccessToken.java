// Stand-in for the VK SDK: the access token of a VK session, as kept in the session store. No VK
// login succeeds here, so a store only holds one that something else put there.
package com.vk.api.sdk.auth;

import com.vk.api.sdk.VKKeyValueStorage;

public final class VKAccessToken {
    // Keys the session is stored under.
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_ID = "user_id";

    public static final Companion Companion = new Companion();

    private final String accessToken;
    private final String userId;

    private VKAccessToken(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "VKAccessToken{userId=" + userId + "}";
    }

    public static final class Companion {
        private Companion() {
        }

        /** The token kept in the store, or null when there is none. */
        public VKAccessToken restore(VKKeyValueStorage storage) {
            String accessToken = storage.get(KEY_ACCESS_TOKEN);
            if (accessToken == null) {
                return null;
            }
            return new VKAccessToken(accessToken, storage.get(KEY_USER_ID));
        }
    }
}

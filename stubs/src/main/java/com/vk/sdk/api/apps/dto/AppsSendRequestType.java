// Stand-in for the VK SDK: the kind of app request sent to a user.
package com.vk.sdk.api.apps.dto;

public enum AppsSendRequestType {
    INVITE("invite"),
    REQUEST("request");

    private final String value;

    AppsSendRequestType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

// Stand-in for the VK SDK: a user's sex as VK codes it (0 unknown, 1 female, 2 male).
package com.vk.sdk.api.base.dto;

public enum BaseSexEnum {
    UNKNOWN(0),
    FEMALE(1),
    MALE(2);

    private final int value;

    BaseSexEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

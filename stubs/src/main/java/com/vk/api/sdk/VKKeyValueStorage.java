// Stand-in for the VK SDK: the key-value store the VK session is kept in.
package com.vk.api.sdk;

public interface VKKeyValueStorage {
    /** The stored value, or null when the key is absent. */
    String get(String key);
}

// Stand-in for the VK SDK: told how an asynchronous VK API call ended.
package com.vk.api.sdk;

public interface VKApiCallback<T> {
    void success(T result);

    void fail(Exception error);
}

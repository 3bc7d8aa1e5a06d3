// Stand-in for the VK SDK: one VK API call, its method name and parameters.
package com.vk.api.sdk.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ApiCommand<T> {
    private final String method;
    private final Map<String, String> params;

    protected ApiCommand(String method, Map<String, String> params) {
        this.method = method;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    @Override
    public String toString() {
        return method + params;
    }
}

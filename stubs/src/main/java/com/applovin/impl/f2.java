// Stand-in for AppLovin internals: told which ad resources are cached on the device.
package com.applovin.impl;

import java.util.List;

public interface f2 {
    void a(List<String> cachedUrls);
}

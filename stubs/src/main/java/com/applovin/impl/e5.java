// Stand-in for AppLovin internals: the result callback of caching one resource.
package com.applovin.impl;

public class e5 {
    public interface a {
        void a(f5 resource, boolean cached);
    }
}

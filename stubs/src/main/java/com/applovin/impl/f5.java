// Stand-in for AppLovin internals: one resource of an ad to be cached.
package com.applovin.impl;

public class f5 {
    public final String url;

    public f5(String url) {
        this.url = url;
    }
}

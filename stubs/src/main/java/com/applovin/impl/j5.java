// Stand-in for AppLovin internals: a tracking url template of an ad.
package com.applovin.impl;

public class j5 {
    public final String url;

    public j5(String url) {
        this.url = url;
    }
}

// Stand-in for AppLovin internals: a postback request.
package com.applovin.impl.sdk.network;

public class e {
    public final String url;

    public e(String url) {
        this.url = url;
    }
}

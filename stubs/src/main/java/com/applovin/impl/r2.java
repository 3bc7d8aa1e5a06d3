// Stand-in for AppLovin internals: a response of the SDK's network layer.
package com.applovin.impl;

public class r2 {
    public final int code;
    public final String body;

    public r2(int code, String body) {
        this.code = code;
        this.body = body;
    }
}

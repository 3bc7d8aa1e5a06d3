// Stand-in for AppLovin internals: a token valid for a time.
package com.applovin.impl;

public class z4 {
    public final String token;
    public final long expiresAtMillis;

    private z4(String token, long expiresAtMillis) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }

    public static z4 a(String token, Long timeToLiveMillis) {
        return new z4(token, System.currentTimeMillis() + timeToLiveMillis);
    }
}

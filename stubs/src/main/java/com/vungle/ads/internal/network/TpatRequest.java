// Stand-in for Vungle (Liftoff Monetize): a third-party tracking ping.
package com.vungle.ads.internal.network;

public class TpatRequest {

    public final String url;

    public TpatRequest(String url) {
        this.url = url;
    }
}

// Stand-in for InMobi SDK internals: hands the outcome of preparing an ad to its listener.
package com.inmobi.media;

public class wi {
    public static void a(xi ad, Qi listener, boolean success) {
        listener.a(ad, success);
    }
}

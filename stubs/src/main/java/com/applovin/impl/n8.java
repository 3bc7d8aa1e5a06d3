// Stand-in for AppLovin internals: sends postbacks; the stand-in has no network, so each one fails.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e;
import com.applovin.sdk.AppLovinPostbackListener;

public class n8 {
    // The SDK's code for a request made without a network connection.
    private static final int NO_NETWORK = -1009;

    public static void g(n8 service, e request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request.url, NO_NETWORK);
        }
    }
}

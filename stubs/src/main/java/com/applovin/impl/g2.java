// Stand-in for AppLovin internals: caches the resources of an ad. The stand-in fetches nothing,
// so a download caches no file.
package com.applovin.impl;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class g2 {
    public static void a(g2 cache, String url, f2 listener, JSONObject payload) {
        Log.d("AdResourceCache", "Not fetching " + url);
        listener.a(Collections.emptyList());
    }

    public static void b(g2 cache, f2 listener, List cachedUrls) {
        listener.a(cachedUrls);
    }
}

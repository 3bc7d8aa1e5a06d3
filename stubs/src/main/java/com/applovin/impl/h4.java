// Stand-in for AppLovin internals: the web view an HTML ad runs in, with the views that may cover it.
package com.applovin.impl;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class h4 {
    private WebView webView;
    private View adView;
    private final List<View> obstructions = new ArrayList<>();

    /** Runs a script in the ad's web view, then the follow-up. */
    public static void d(h4 holder, String script, Runnable then) {
        if (holder.webView != null) {
            holder.webView.evaluateJavascript(script, null);
        }
        then.run();
    }

    public static void a(h4 holder, View adView, List friendlyObstructions) {
        holder.adView = adView;
        holder.obstructions.clear();
        for (Object view : friendlyObstructions) {
            holder.obstructions.add((View) view);
        }
    }

    public static void c(h4 holder, WebView webView) {
        holder.webView = webView;
    }

    public static void e(h4 holder, String error) {
        Log.e("AdWebView", "Ad web view error: " + error);
    }
}

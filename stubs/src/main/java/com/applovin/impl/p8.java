// Stand-in for AppLovin internals: evaluates a script in a web view and completes a result with
// the script's value.
package com.applovin.impl;

import android.webkit.WebView;

public class p8 {
    public static void b(WebView webView, String script, u4 result) {
        webView.evaluateJavascript(script, value -> u4.complete(result, true, value, null));
    }
}

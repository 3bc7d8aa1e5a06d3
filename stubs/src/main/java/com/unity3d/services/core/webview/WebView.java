// Stand-in for Unity Ads: the SDK's web view, a plain android.webkit.WebView.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.view.View;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    // Insets listener of the web view: the insets pass through unchanged, nothing is consumed.
    public static <T> T a(WebView webView, View view, T insets) {
        return insets;
    }
}

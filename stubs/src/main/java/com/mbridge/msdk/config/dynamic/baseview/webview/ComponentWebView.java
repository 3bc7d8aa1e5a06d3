// Stand-in for Mintegral (com.mbridge.msdk): the web view of its dynamic ad layouts, a plain WebView; no ad ever fills it.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class ComponentWebView extends WebView {

    public ComponentWebView(Context context) {
        super(context);
    }

    // Click on the component: with no ad behind it there is no click-through to open.
    public static void a(ComponentWebView component, View clicked) {
    }
}

// Stand-in for BidMachine (IAB MRAID): the web view an MRAID creative runs in, a plain WebView.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidWebView extends WebView {

    // Whether the creative was told it is on screen.
    public volatile boolean viewable;

    public MraidWebView(Context context) {
        super(context);
    }

    // Pauses the creative.
    public void a() {
        onPause();
        viewable = false;
    }

    // Tells the creative whether it may run in the background.
    public void b(boolean background) {
        viewable = !background;
    }
}

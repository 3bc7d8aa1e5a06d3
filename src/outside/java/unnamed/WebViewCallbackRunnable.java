/*
 * When run, calls one of three static VungleWebClient methods with the stored client and WebView.
 * Action 0 and action 1 each pick their own method; any other value falls through to the default.
 */
package unnamed;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

public final class WebViewCallbackRunnable implements Runnable {
    public final int action;
    public final VungleWebClient client;
    public final WebView webView;

    public WebViewCallbackRunnable(VungleWebClient vungleWebClient, WebView view, int i) {
        action = i;
        client = vungleWebClient;
        webView = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                VungleWebClient.d(client, webView);
                return;
            case 1:
                VungleWebClient.c(client, webView);
                return;
            default:
                VungleWebClient.a(client, webView);
                return;
        }
    }
}

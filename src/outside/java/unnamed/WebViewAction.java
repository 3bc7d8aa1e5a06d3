/*
 * Runnable that performs one stored action on a WebView when run: action 0 passes the WebView to
 * a.d, and any other value destroys it.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewAction implements Runnable {
    public final int action;
    public final WebView webView;

    public WebViewAction(WebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.adview.a.d(this.webView);
                return;
            default:
                this.webView.destroy();
                return;
        }
    }
}

/*
 * Listener decorator for a VAST view that passes each callback straight to the wrapped listener.
 * It changes only two of them: it reports the wrapped view as the container, and it narrows the
 * opened browser view to WebView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastViewListenerWrapper implements VastViewListener {

    public final VastViewListener listener;
    public final VastView vastView;

    public VastViewListenerWrapper(VastView vastView, VastViewListener listener) {
        this.vastView = vastView;
        this.listener = listener;
    }

    @Override
    public final void onWebViewCreated(WebView msg) {
        listener.onWebViewCreated(msg);
    }

    @Override
    public final void onContainerReady(ViewGroup container) {
        // the VAST view itself is reported as the container
        listener.onContainerReady(vastView);
    }

    @Override
    public final void onError(IabError status) {
        listener.onError(status);
    }

    @Override
    public final String resolveUrl(String url) {
        // Returns the wrapped listener's answer unchanged.
        return listener.resolveUrl(url);
    }

    @Override
    public final void onWebBrowserOpened(View webBrowser) {
        // Throws ClassCastException if the opened browser view is not a WebView.
        WebView webView = (WebView) webBrowser;
        listener.onWebBrowserOpened(webView);
    }

    @Override
    public final void onAdShown() {
        listener.onAdShown();
    }

    @Override
    public final void onAdClicked() {
        listener.onAdClicked();
    }
}

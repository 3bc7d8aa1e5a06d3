/*
 * Runs one of two helper calls with a web view and a url on whichever thread executes the task:
 * kind 0 calls d, and any other kind calls f.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTask implements Runnable
{
    public final WebView webView;
    public final String url;
    public final int kind;


    public WebViewTask(WebView webView, String url, int i)
    {
        kind = i;
        this.webView = webView;
        this.url = url;
    }


    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                com.applovin.impl.p8.d(webView, url);
                break;

            default:
                com.applovin.impl.p8.f(webView, url);
                break;
        }
    }
}

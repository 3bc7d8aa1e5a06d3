// Stand-in for BidMachine (IAB MRAID): the view that runs one MRAID creative, a plain FrameLayout.
// The stand-in never loads a creative.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class MraidAdView extends FrameLayout {

    // Read by callers only to have the class loaded first.
    public static int u;

    public final AtomicBoolean e_3 = new AtomicBoolean(false);
    public final AtomicBoolean f = new AtomicBoolean(false);
    public final AtomicBoolean g = new AtomicBoolean(false);
    // Set once the creative is closed.
    public final AtomicBoolean i = new AtomicBoolean(false);
    public final Bridge n;
    public final Scheduler s = new Scheduler();
    public Listener o;
    public WebViewHolder q;
    // MRAID state: 1 loading, 2 default, 3 expanded, 4 resized, 5 hidden.
    public volatile int r = 1;
    public volatile boolean t;

    public MraidAdView(Context context) {
        super(context);
        this.n = new Bridge(new MraidWebView(context));
    }

    // Moves to MRAID state newState and tells the creative.
    public void h(int newState) {
        r = newState;
        n.h("mraid.setState(" + newState + ");");
    }

    // Whether the creative may be closed now: not while it is still loading or already hidden.
    public boolean f() {
        return r != 1 && r != 5;
    }

    // Restores the default state after an expand or resize.
    public void c() {
        h(2);
    }

    // Pushes the current viewability to the creative when no holder does it.
    public void e() {
        n.h("mraid.setIsViewable(" + (t && isShown()) + ");");
    }

    // Receives the MRAID commands of the creative.
    public interface Listener {

        void k(MraidAdView view, String url);

        void l(MraidAdView view, String url);

        void A(MraidAdView view, String message);
    }

    // The JavaScript bridge to the creative's web view.
    public static class Bridge {

        public final MraidWebView c;
        private final Handler main = new Handler(Looper.getMainLooper());

        public Bridge(MraidWebView webView) {
            this.c = webView;
        }

        // Runs a script in the creative on the main thread.
        public void h(final String script) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    c.evaluateJavascript(script, null);
                }
            });
        }

        // Tears the bridge down.
        public void g() {
            main.removeCallbacksAndMessages(null);
            c.destroy();
        }
    }

    // A second web view shown while the creative is expanded.
    public static class WebViewHolder {

        public final MraidWebView webView;
        public final AtomicBoolean pending = new AtomicBoolean(false);

        public WebViewHolder(MraidWebView webView) {
            this.webView = webView;
        }

        public void dispatchVisibility(boolean visible) {
            webView.evaluateJavascript("mraid.setIsViewable(" + visible + ");", null);
        }

        public void destroy() {
            webView.destroy();
        }
    }

    // Holds the task waiting to run for the view.
    public static class Scheduler {

        public Object pendingTask;
    }
}

/*
 * Defers one of two static calls on com.applovin.impl.v2 so they can run later as a Runnable. The
 * flag, listener and ad are captured when the object is built.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewRunnable implements Runnable {
    public final boolean flag;
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;
    public final int kind;

    public AdViewRunnable(boolean flag, MaxAdViewAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        MaxAdViewAdListener listener = this.listener;
        final MaxAd ad = this.ad;
        // Kind 0 goes to D. Every other value, not only 1, falls through to O with the same three
        // arguments.
        switch (kind) {
            case 0:
                com.applovin.impl.v2.D(flag, listener, ad);
                return;
            default:
                com.applovin.impl.v2.O(flag, listener, ad);
                return;
        }
    }
}

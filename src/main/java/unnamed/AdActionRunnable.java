/*
 * When run, calls one of two static MaxFullscreenAdImpl methods on the stored ad, chosen by the
 * integer action: 0 selects n, and any other value selects l.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class AdActionRunnable implements Runnable {
    public final int action;
    public final MaxFullscreenAdImpl ad;

    public AdActionRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, int action) {
        this.action = action;
        this.ad = maxFullscreenAdImpl;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MaxFullscreenAdImpl.n(this.ad);
                return;
            default:
                MaxFullscreenAdImpl.l(this.ad);
                return;
        }
    }
}

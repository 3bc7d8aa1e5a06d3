/*
 * Holds a fullscreen ad and an ad event and makes one of two static calls on them when run. Action
 * 0 selects q, and any other value, negatives included, selects u.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final int action;
    public final MaxFullscreenAdImpl ad;
    public final com.applovin.impl.e3 adEvent;

    public FullscreenAdRunnable(MaxFullscreenAdImpl ad, com.applovin.impl.e3 adEvent, int action) {
        this.action = action;
        this.ad = ad;
        this.adEvent = adEvent;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MaxFullscreenAdImpl.q(this.ad, this.adEvent);
                return;
            default:
                MaxFullscreenAdImpl.u(this.ad, this.adEvent);
                return;
        }
    }
}

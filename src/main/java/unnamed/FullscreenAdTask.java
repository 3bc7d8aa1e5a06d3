/*
 * Packages one of three static calls on MaxFullscreenAdImpl as a Runnable, with mode choosing the
 * call when it runs and the stored ad and ad unit id passed to it.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final int mode;
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;

    public FullscreenAdTask(final MaxFullscreenAdImpl ad, final String adUnitId, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Mode 0 calls c, mode 1 calls t, and any other value calls s.
        switch (this.mode) {
            case 0: {
                MaxFullscreenAdImpl.c(this.ad, this.adUnitId);
                return;
            }
            case 1: {
                MaxFullscreenAdImpl.t(this.ad, this.adUnitId);
                return;
            }
            default: {
                MaxFullscreenAdImpl.s(this.ad, this.adUnitId);
            }
        }
    }
}

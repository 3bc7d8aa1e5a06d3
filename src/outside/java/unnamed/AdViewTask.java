/*
 * Runnable that, when run, calls one of five static methods on the ad view class with the stored
 * view, chosen by the action code.
 */
package unnamed;

public final class AdViewTask implements Runnable {
  public final int action;
  public final com.applovin.impl.adview.a adView;

  public AdViewTask(com.applovin.impl.adview.a adView, int i) {
    this.action = i;
    this.adView = adView;
  }

  @Override
  public final void run() {
    // Codes 0 to 3 pick their own method; any other value, including negatives, falls through to
    // the last one.
    switch (action) {
      case 0:
        com.applovin.impl.adview.a.p(adView);
        return;
      case 1:
        com.applovin.impl.adview.a.t(adView);
        return;
      case 2:
        com.applovin.impl.adview.a.k(adView);
        return;
      case 3:
        com.applovin.impl.adview.a.l(adView);
        return;
      default:
        com.applovin.impl.adview.a.m(adView);
        return;
    }
  }
}

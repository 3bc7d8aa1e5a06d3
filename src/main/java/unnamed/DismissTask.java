/*
 * For kind 10 only, moves the home fragment's pager forward with wraparound and then asks the
 * fragment to schedule the next run, which makes a repeating timer.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.fragments.HomeAdsFragment;

/**
 * A delayed step posted on a screen's handler; kind 10 turns the home banner carousel to its next
 * banner, the first after the last, and schedules the turn after it.
 */
public final class DismissTask implements Runnable {

    public final Object target;
    public final int kind;

    public DismissTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 10) {
            return;
        }
        HomeAdsFragment fragment = (HomeAdsFragment) target;
        ViewPager pager = fragment.viewPager;
        if (pager != null && fragment.bannerAdapter != null) {
            int count = fragment.bannerAdapter.getCount();
            // One banner or none: nothing to turn to, but the timer keeps running for banners
            // that arrive later.
            if (count > 1) {
                // The modulo wraps the last index back to the first: with 3 banners, item 2 goes
                // to (2 + 1) % 3 = 0, and true animates the scroll.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
        }
        // This runs even when the pager or adapter is null, so the cycle keeps going while either
        // is missing.
        fragment.scheduleNextBanner();
    }
}

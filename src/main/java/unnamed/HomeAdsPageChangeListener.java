/*
 * Keeps the fragment's banner title and automatic rotation in step with the ViewPager. Every
 * selected or settled page updates or reschedules through the fragment, and a user drag cancels
 * the pending rotation task.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.fragments.HomeAdsFragment;

/**
 * Follows the home banner carousel's page: the title shows the current banner, and a page the
 * user turns to gets its full time before the next automatic turn.
 */
public final class HomeAdsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeAdsFragment fragment;

    public HomeAdsPageChangeListener(HomeAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the settled page matters here.
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.updateTitle();
        fragment.scheduleNextBanner();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // A drag holds the automatic turn off until the page settles.
        if (state == ViewPager.SCROLL_STATE_DRAGGING && fragment.rotateTask != null) {
            // Removing rotateTask from the fragment's handler cancels the turn already scheduled;
            // the null check skips this before any task exists.
            fragment.handler.removeCallbacks(fragment.rotateTask);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.scheduleNextBanner();
        }
    }
}

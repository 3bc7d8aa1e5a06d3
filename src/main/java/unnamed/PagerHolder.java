/*
 * Keeps one ViewPager2 in a final field that never changes after construction.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The pager that page-advance requests move on.
 */
public final class PagerHolder {
    public final ViewPager2 pager;

    public PagerHolder(ViewPager2 pager) {
        this.pager = pager;
    }
}

package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Listens to a pager's page changes: selection, scrolling and the scroll state.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}

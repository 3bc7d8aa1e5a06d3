/*
 * RecyclerView placed inside a ViewPager2 that defers to the pager. Touch handling is turned off
 * whenever the pager's user-input flag is false, and accessibility events report the pager's
 * current item and present themselves as the legacy ViewPager class.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView
{
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context);
        this.pager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName()
    {
        ViewPager2 viewPager2 = this.pager;
        viewPager2.mAccessibilityProvider.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent)
    {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // The from and to indexes both hold the current item, so the event describes a single
        // page.
        accessibilityEvent.setFromIndex(viewPager2.mCurrentItem);
        accessibilityEvent.setToIndex(viewPager2.mCurrentItem);
        PagerAccessibilityProvider provider = viewPager2.mAccessibilityProvider;
        accessibilityEvent.setSource((ViewPager2) provider.pager);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so while input is disabled the RecyclerView's own handling is
        // never reached and the event is declined.
        return this.pager.mUserInputEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.pager.mUserInputEnabled && super.onTouchEvent(ev);
    }
}

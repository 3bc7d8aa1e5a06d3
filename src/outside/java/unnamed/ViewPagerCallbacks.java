/*
 * One callback class with three behaviors picked by mode. Mode 0 acts for a ViewPager2: an idle
 * scroll state calls its i(), and a selected page that differs from e is stored there before u.H()
 * runs. Mode 1 clears the pager's focus on selection and, if focus stays inside, requests it on k.
 * Mode 2, from the no-argument constructor, is a composite that forwards each event to every
 * callback in its list, in list order.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class ViewPagerCallbacks extends OnPageChangeCallback {
    /**
     * Modes 0 and 1 expect target to be the ViewPager2; mode 2 expects an ArrayList of
     * OnPageChangeCallback.
     */
    public final int mode;
    public final Object target;

    public ViewPagerCallbacks(ViewPager2 viewPager2, int i) {
        super();
        this.mode = i;
        this.target = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0:
                // State 0 is the idle scroll state; other states are ignored in this mode.
                if (state == 0) {
                    ((ViewPager2) this.target).i();
                    return;
                }
                return;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((OnPageChangeCallback) obj).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // A ConcurrentModificationException from dispatch is rethrown as
                    // IllegalStateException, keeping it as the cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // Any other mode falls back to the base callback.
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    @Override
    public void onPageScrolled(int p0, float p1, int p2) {
        switch (this.mode) {
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((OnPageChangeCallback) obj).onPageScrolled(p0, p1, p2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // Only the composite forwards scroll offsets; other modes use the base callback.
                super.onPageScrolled(p0, p1, p2);
                return;
        }
    }

    @Override
    public final void onPageSelected(int p0) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // Storing and notifying happen only on a real change, so reselecting the current
                // page does nothing.
                if (viewPager2.e != p0) {
                    viewPager2.e = p0;
                    viewPager2.u.H();
                    return;
                }
                return;
            case 1:
                ViewPager2 viewPager22 = (ViewPager2) this.target;
                viewPager22.clearFocus();
                if (viewPager22.hasFocus()) {
                    // Direction 2 is View.FOCUS_FORWARD.
                    viewPager22.k.requestFocus(2);
                    return;
                }
                return;
            default:
                // The default here covers the composite mode, forwarding the selected position to
                // every listed callback.
                try {
                    ArrayList arrayList = (ArrayList) this.target;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        ((OnPageChangeCallback) obj).onPageSelected(p0);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public ViewPagerCallbacks() {
        super();
        this.mode = 2;
        // Capacity 3 only sizes the initial backing array; more callbacks can be added.
        this.target = new ArrayList(3);
    }
}

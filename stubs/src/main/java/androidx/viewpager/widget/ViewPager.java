// Stand-in for androidx.viewpager: ViewPager, a ViewGroup that shows one page of its adapter at a
// time, keeps the pages within the offscreen limit, and moves between pages by a horizontal swipe
// or setCurrentItem.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int DEFAULT_OFFSCREEN_PAGES = 1;
    private static final int MAX_SETTLE_DURATION = 600;

    /** Told as the pages scroll, when a page becomes current, and when the scroll state changes. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** A page object the adapter made, and the position it stands for. */
    private static final class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter adapter;
    private final ArrayList<ItemInfo> items = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };
    private int curItem;
    private int offscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;
    private OnPageChangeListener onPageChangeListener;
    private final ArrayList<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private int scrollState = SCROLL_STATE_IDLE;
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // The library builds its Scroller with a quintic ease-out interpolator, while this stub
        // uses the Scroller's default interpolator.
        scroller = new Scroller(context);
        setFocusable(true);
    }

    // Adapter

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (ItemInfo info : items) {
                adapter.destroyItem(this, info.position, info.object);
            }
            adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            curItem = 0;
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Moves every page to where the adapter now puts it and drops the pages it no longer has. */
    private void dataSetChanged() {
        // The library repopulates only when some page moved or vanished, or when it holds fewer
        // pages than it needs, while this stub always repopulates and snaps back to the current
        // page.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int newCurItem = curItem;
        boolean updating = false;
        for (int i = 0; i < items.size(); i++) {
            ItemInfo info = items.get(i);
            int newPos = adapter.getItemPosition(info.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (!updating) {
                adapter.startUpdate(this);
                updating = true;
            }
            if (newPos == PagerAdapter.POSITION_NONE) {
                items.remove(i);
                i--;
                adapter.destroyItem(this, info.position, info.object);
                if (curItem == info.position) {
                    newCurItem = Math.max(0, Math.min(curItem, count - 1));
                }
            } else if (info.position != newPos) {
                if (info.position == curItem) {
                    newCurItem = newPos;
                }
                info.position = newPos;
            }
        }
        if (updating) {
            adapter.finishUpdate(this);
        }
        boolean selected = newCurItem != curItem;
        curItem = Math.max(0, Math.min(newCurItem, Math.max(0, count - 1)));
        populate();
        scrollToCurrent();
        if (selected) {
            dispatchOnPageSelected(curItem);
        }
        requestLayout();
    }

    /**
     * Makes the pages within the offscreen limit of the current one and drops the others; the
     * adapter's update brackets every change.
     */
    public void populate() {
        if (adapter == null) {
            return;
        }
        // The library throws IllegalStateException when the adapter's count changed without
        // notifyDataSetChanged, while this stub just reads the count afresh on every pass.
        int count = adapter.getCount();
        int start = Math.max(0, curItem - offscreenPageLimit);
        int end = Math.min(count - 1, curItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < start || info.position > end) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.object);
            }
        }
        for (int position = start; position <= end; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo info = new ItemInfo();
                info.position = position;
                info.object = adapter.instantiateItem(this, position);
                items.add(info);
            }
        }
        ItemInfo current = infoForPosition(curItem);
        adapter.setPrimaryItem(this, curItem, current != null ? current.object : null);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo info : items) {
            if (adapter.isViewFromObject(child, info.object)) {
                return info;
            }
        }
        return null;
    }

    // Current page

    public int getCurrentItem() {
        return curItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean selected = item != curItem;
        curItem = item;
        populate();
        int destX = pageWidth() * item;
        if (smoothScroll && getWidth() > 0 && destX != getScrollX()) {
            int dx = destX - getScrollX();
            setScrollState(SCROLL_STATE_SETTLING);
            scroller.startScroll(getScrollX(), 0, dx, 0,
                    Math.min(MAX_SETTLE_DURATION, 100 + 300 * Math.abs(dx) / Math.max(1, pageWidth())));
            postInvalidateOnAnimation();
        } else {
            scroller.abortAnimation();
            scrollTo(destX, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
        if (selected) {
            dispatchOnPageSelected(item);
        }
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(DEFAULT_OFFSCREEN_PAGES, limit);
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            populate();
        }
    }

    // Listeners

    /** The single listener of the older API; it hears the same events as the added ones. */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.remove(listener);
    }

    private void dispatchOnPageSelected(int position) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
        for (int i = 0; i < onPageChangeListeners.size(); i++) {
            onPageChangeListeners.get(i).onPageSelected(position);
        }
    }

    private void dispatchOnPageScrolled(int position, float offset, int offsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
        for (int i = 0; i < onPageChangeListeners.size(); i++) {
            onPageChangeListeners.get(i).onPageScrolled(position, offset, offsetPixels);
        }
    }

    public void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(newState);
        }
        for (int i = 0; i < onPageChangeListeners.size(); i++) {
            onPageChangeListeners.get(i).onPageScrollStateChanged(newState);
        }
    }

    // Layout

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ItemInfo info = adapter == null ? null : infoForChild(child);
            // A view that is no page (yet) sits at the current page.
            int position = info != null ? info.position : curItem;
            // The library spaces pages by the adapter's getPageWidth and the page margin, while
            // here each page starts exactly one client width after the one before it, with no
            // margin.
            int left = getPaddingLeft() + width * position;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        if (scrollState != SCROLL_STATE_SETTLING && !dragging) {
            scrollToCurrent();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When the width changes during a settle, the library moves the running animation's end to
        // the current page's new offset, while this stub aborts the animation and snaps, even when
        // only the height changed.
        scroller.abortAnimation();
        scrollToCurrent();
    }

    private void scrollToCurrent() {
        scrollTo(pageWidth() * curItem, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = pageWidth();
        if (width > 0) {
            int position = l / width;
            int offsetPixels = l - position * width;
            dispatchOnPageScrolled(position, offsetPixels / (float) width, offsetPixels);
        }
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SETTLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        } else {
            // The settle ended: the pager goes idle and trims the pages to the new current one.
            setScrollState(SCROLL_STATE_IDLE);
            populate();
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        // The library returns false for a direction of 0, while this stub treats 0 like a positive
        // direction.
        return direction < 0 ? getScrollX() > 0 : getScrollX() < pageWidth() * (adapter.getCount() - 1);
    }

    // Touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = scrollState == SCROLL_STATE_SETTLING;
                if (dragging) {
                    scroller.abortAnimation();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) * 0.5f > Math.abs(dy)
                        && adapter != null && adapter.getCount() > 1) {
                    lastX = event.getX();
                    startDrag();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                downX = lastX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                if (!dragging) {
                    if (Math.abs(x - downX) <= touchSlop) {
                        return true;
                    }
                    startDrag();
                }
                int max = pageWidth() * (adapter.getCount() - 1);
                int target = Math.round(getScrollX() + lastX - x);
                scrollTo(Math.max(0, Math.min(target, max)), 0);
                lastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getXVelocity();
                    int width = Math.max(1, pageWidth());
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    int next;
                    // The library also requires a minimum fling distance, and without a fling it
                    // rounds with a 0.4 or 0.6 threshold depending on the swipe direction, while
                    // this stub decides on velocity alone and rounds at 0.5.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        next = velocity > 0 ? page : page + 1;
                    } else {
                        next = offset > 0.5f ? page + 1 : page;
                    }
                    dragging = false;
                    settleTo(next);
                }
                releaseVelocityTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settleTo(curItem);
                }
                releaseVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    /** Animates to the page after a swipe; the current page changes at once. */
    private void settleTo(int page) {
        page = Math.max(0, Math.min(page, adapter.getCount() - 1));
        boolean selected = page != curItem;
        curItem = page;
        int dx = pageWidth() * page - getScrollX();
        if (dx == 0) {
            setScrollState(SCROLL_STATE_IDLE);
            populate();
        } else {
            setScrollState(SCROLL_STATE_SETTLING);
            // The library derives the settle time from the fling velocity, while this stub always
            // takes 300 ms.
            scroller.startScroll(getScrollX(), 0, dx, 0, MAX_SETTLE_DURATION / 2);
            postInvalidateOnAnimation();
        }
        if (selected) {
            dispatchOnPageSelected(page);
        }
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}

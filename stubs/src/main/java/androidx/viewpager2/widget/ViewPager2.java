// Stand-in for androidx.viewpager2: ViewPager2, a pager over a RecyclerView adapter. Each item is a
// page that fills the pager; a swipe scrolls the inner RecyclerView and settles on the nearest page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {

    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Told as the pages scroll, when a page becomes current, and when the scroll state changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public final RecyclerView mRecyclerView;
    public int mCurrentItem;
    public boolean mUserInputEnabled = true;
    private final LinearLayoutManager layoutManager;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    /** A page asked for before the pages were laid out; scrolled to after the layout. */
    private int pendingCurrentItem = RecyclerView.NO_POSITION;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        mRecyclerView = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return mUserInputEnabled && super.onInterceptTouchEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return mUserInputEnabled && super.onTouchEvent(event);
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int size = pageSize();
                if (size > 0) {
                    int offset = scrollOffset();
                    int position = offset / size;
                    int pixels = offset - position * size;
                    for (int i = 0; i < callbacks.size(); i++) {
                        callbacks.get(i).onPageScrolled(position, pixels / (float) size, pixels);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The library snaps with a PagerSnapHelper, which also follows the fling
                    // direction, while this stub waits for the scroll to stop and rounds to the
                    // nearest page, so a scroll that ends 60% into a page goes on to the next
                    // page.
                    settle();
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onPageScrollStateChanged(newState);
                }
            }
        });
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The library throws IllegalStateException when a page does not fill the whole pager
        // (match_parent), while this stub makes no such check.
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
        pendingCurrentItem = RecyclerView.NO_POSITION;
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public int getOrientation() {
        return layoutManager.getOrientation();
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (pageSize() == 0) {
            pendingCurrentItem = item;
        } else {
            // The library scrolls by adapter position, and for a jump of more than three pages it
            // first jumps to three pages short of the target and then smooth-scrolls the rest,
            // while this stub scrolls by pixels in one go.
            int delta = item * pageSize() - scrollOffset();
            if (smoothScroll) {
                mRecyclerView.smoothScrollBy(isHorizontal() ? delta : 0, isHorizontal() ? 0 : delta);
            } else {
                mRecyclerView.scrollBy(isHorizontal() ? delta : 0, isHorizontal() ? 0 : delta);
            }
        }
        selectPage(item);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    private boolean isHorizontal() {
        return getOrientation() == ORIENTATION_HORIZONTAL;
    }

    private int pageSize() {
        return isHorizontal() ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
    }

    private int scrollOffset() {
        return isHorizontal() ? mRecyclerView.getScrollX() : mRecyclerView.getScrollY();
    }

    private void selectPage(int item) {
        if (item != mCurrentItem) {
            mCurrentItem = item;
            for (int i = 0; i < callbacks.size(); i++) {
                callbacks.get(i).onPageSelected(item);
            }
        }
    }

    /** When a scroll stops between pages, finishes it on the nearest page. */
    private void settle() {
        int size = pageSize();
        if (size == 0) {
            return;
        }
        int offset = scrollOffset();
        int page = Math.round(offset / (float) size);
        int delta = page * size - offset;
        if (delta != 0) {
            mRecyclerView.smoothScrollBy(isHorizontal() ? delta : 0, isHorizontal() ? 0 : delta);
        }
        selectPage(page);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = Math.max(mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth());
        int height = Math.max(mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = mRecyclerView;
        child.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        if (pendingCurrentItem != RecyclerView.NO_POSITION) {
            int item = pendingCurrentItem;
            pendingCurrentItem = RecyclerView.NO_POSITION;
            int delta = item * pageSize() - scrollOffset();
            mRecyclerView.scrollBy(isHorizontal() ? delta : 0, isHorizontal() ? 0 : delta);
        }
    }
}

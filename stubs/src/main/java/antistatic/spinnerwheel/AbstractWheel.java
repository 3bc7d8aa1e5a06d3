// Stand-in for android-spinnerwheel (antistatic.spinnerwheel): a wheel that shows the items of its adapter around the current one.
package antistatic.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row (or column) of the visible items, the current one in the middle; a drag across it moves
 * the current item by the number of items dragged over. The library's field and method names that
 * the project uses are kept: b, o, p, j.
 */
public abstract class AbstractWheel extends LinearLayout {
    /** The current item. */
    public int b;
    /** Told when the current item changes. */
    public final List<OnWheelChangedListener> o = new ArrayList<>();
    /** Told when a scroll starts and ends. */
    public final List<OnWheelScrollListener> p = new ArrayList<>();

    private WheelViewAdapter viewAdapter;
    private boolean cyclic;
    private int visibleItems = 5;
    private Interpolator interpolator;
    private float touchStart;
    private boolean scrolling;
    private final List<View> recycled = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            j(false);
        }

        @Override
        public void onInvalidated() {
            j(true);
        }
    };

    public AbstractWheel(Context context) {
        super(context);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether a drag along this wheel runs along its x axis. */
    protected abstract boolean isHorizontal();

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        j(true);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return b;
    }

    /** Selects item index; a cyclic wheel wraps an index past either end, another one ignores it. */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == b) {
            return;
        }
        int old = b;
        b = index;
        j(false);
        for (OnWheelChangedListener listener : new ArrayList<>(o)) {
            listener.onChanged(this, old, index);
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        j(false);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        j(false);
    }

    /** Kept for the scroll animation; nothing here animates. */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Lays the visible items out again around the current one; clearCaches drops the item views
     * kept for reuse, as when the adapter's data is no longer valid.
     */
    public void j(boolean clearCaches) {
        for (int i = 0; i < getChildCount(); i++) {
            recycled.add(getChildAt(i));
        }
        removeAllViews();
        if (clearCaches) {
            recycled.clear();
        }
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = b + offset;
            if (index < 0 || index >= count) {
                if (!cyclic) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
            View item = viewAdapter.getView(index, convertView, this);
            if (item != null) {
                item.setSelected(offset == 0);
                LayoutParams params = isHorizontal()
                        ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
                addView(item, params);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        float position = isHorizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart = position;
                scrolling = true;
                for (OnWheelScrollListener listener : new ArrayList<>(p)) {
                    listener.onReset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling) {
                    return false;
                }
                scrolling = false;
                // Unlike the library's wheel, which scrolls and flings smoothly while the finger
                // moves, this stub changes the current item only when the touch ends. It moves by
                // the drag rounded to whole items: a 500-pixel vertical wheel with 5 visible items
                // has 100-pixel items, so lifting 230 pixels below the touch-down point selects b
                // - 2.
                int extent = isHorizontal() ? getWidth() : getHeight();
                int itemSize = Math.max(1, extent / Math.max(1, visibleItems));
                setCurrentItem(b - Math.round((position - touchStart) / itemSize));
                for (OnWheelScrollListener listener : new ArrayList<>(p)) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return scrolling;
        }
    }
}

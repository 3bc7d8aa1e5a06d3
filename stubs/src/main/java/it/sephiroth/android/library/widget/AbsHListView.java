// Stand-in for HListView (it.sephiroth.android.library.widget): the base of a horizontal list of its adapter's views.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;

/**
 * The items stand side by side from the first visible one, b, whose left edge is firstLeft; a
 * drag scrolls them and a tap on one reports it to the item click listener. The library's fields
 * and methods that the project's own fling and scroll helpers use keep the names they have in the
 * app (g0, l, r, b, d0, L0, M0, N0, l0, A; c, x, y, I, Y and the static l, m, n, w).
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

    /** Told which item was tapped. */
    public interface OnItemClickListener {
        void onItemClick(AbsHListView parent, View view, int position);
    }

    /** Scrolls the list smoothly to a position; the app's own scrollers implement it. */
    public interface PositionScroller {
        void scrollTo(int position);

        void stop();
    }

    /** The glow at an edge the list was flung against. */
    public static final class EdgeGlow extends EdgeEffect {
        public EdgeGlow(Context context) {
            super(context);
        }

        /** The fling hit the edge at velocity (pixels a second). */
        public void d(int velocity) {
            onAbsorb(velocity);
        }
    }

    /** Posts the steps of an animation, one each frame. */
    public static final class FramePoster {
        private final View view;

        FramePoster(View view) {
            this.view = view;
        }

        public void d6(Runnable step) {
            view.postOnAnimation(step);
        }
    }

    /** Touch mode: -1 at rest, 0 finger down, 3 scrolling, 4 flinging, 6 overflinging. */
    public int g0 = -1;
    /** The adapter's data changed and the children are not laid out again yet. */
    public boolean l;
    /** The number of items. */
    public int r;
    /** The position of the first visible item. */
    public int b;
    /** The position of the item under the finger, or the anchor of a fling step. */
    public int d0 = -1;
    /** How far past an edge a fling may carry the list, in pixels. */
    public int L0;
    /**
     * The glows are never drawn here; the library draws them in draw() while the list overscrolls.
     */
    public final EdgeGlow M0;
    public final EdgeGlow N0;
    public PositionScroller l0;
    public final FramePoster A;

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /** The left edge of the first visible item, 0 or less once scrolled. */
    private int firstLeft;
    private float lastTouchX;
    private final int touchSlop;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public AbsHListView(Context context) {
        this(context, null);
    }

    public AbsHListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        L0 = configuration.getScaledOverflingDistance();
        M0 = new EdgeGlow(context);
        N0 = new EdgeGlow(context);
        A = new FramePoster(this);
        setClickable(true);
    }

    private void dataChanged() {
        l = true;
        r = adapter == null ? 0 : adapter.getCount();
        setEmptyView(getEmptyView());
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /** The adapter (the library's getAdapter under its name in the app). */
    public ListAdapter c() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        b = 0;
        firstLeft = 0;
        dataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public View getSelectedView() {
        // Always the first visible child here; the library gives the view of the selected
        // position, or null when nothing is selected.
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    /** Shows position as the first item. */
    @Override
    public void setSelection(int position) {
        setSelectionFromLeft(position, 0);
    }

    /** Shows position as the first item, its left edge x pixels from the list's left padding. */
    public void setSelectionFromLeft(int position, int x) {
        if (adapter == null || r == 0) {
            return;
        }
        b = Math.max(0, Math.min(position, r - 1));
        firstLeft = x;
        l = true;
        requestLayout();
    }

    /** Without an exact height the list is as tall as its first item. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int itemHeight = 0;
            if (adapter != null && adapter.getCount() > 0) {
                View first = adapter.getView(0, getChildCount() > 0 ? getChildAt(0) : null, this);
                first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = first.getMeasuredHeight();
            }
            int wanted = itemHeight + getPaddingTop() + getPaddingBottom();
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        I();
    }

    /** Lays the children out again from the adapter (the library's layoutChildren). */
    public void I() {
        // Unlike the library, which recycles views through a RecycleBin, children are reused only
        // by slot: the old nth child is handed to getView for the nth position laid out, whatever
        // item it showed.
        l = false;
        r = adapter == null ? 0 : adapter.getCount();
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        if (r == 0) {
            b = 0;
            firstLeft = 0;
            invalidate();
            return;
        }
        b = Math.max(0, Math.min(b, r - 1));
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int end = getWidth() - getPaddingRight();
        int x = getPaddingLeft() + firstLeft;
        for (int position = b, slot = 0; position < r && (x < end || slot == 0); position++, slot++) {
            View child = adapter.getView(position, slot < old.length ? old[slot] : null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            int widthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
            int width = child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + width, getPaddingTop() + child.getMeasuredHeight());
            x += width;
        }
        invalidate();
    }

    /**
     * Moves the items deltaX pixels (positive to the right) and shows the ones that come into
     * view (the library's trackMotionScroll). True where an end of the list stopped part of it.
     */
    public boolean Y(int deltaX, int incrementalDeltaX) {
        if (getChildCount() == 0) {
            return true;
        }
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        View last = getChildAt(getChildCount() - 1);
        int lastPosition = b + getChildCount() - 1;
        int allowed = incrementalDeltaX;
        boolean stopped = false;
        if (allowed > 0 && b == 0 && getChildAt(0).getLeft() + allowed > start) {
            allowed = Math.max(0, start - getChildAt(0).getLeft());
            stopped = true;
        } else if (allowed < 0 && lastPosition == r - 1 && last.getRight() + allowed < end) {
            allowed = Math.min(0, end - last.getRight());
            stopped = true;
        }
        firstLeft += allowed;
        // The first item moves on to the next (or previous) one as it leaves (or enters) the view.
        while (firstLeft > 0 && b > 0) {
            b--;
            View previous = adapter.getView(b, null, this);
            previous.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Math.max(0, getHeight()), MeasureSpec.EXACTLY));
            firstLeft -= previous.getMeasuredWidth();
        }
        while (getChildCount() > 1 && firstLeft + getChildAt(0).getWidth() <= 0 && b < r - 1) {
            firstLeft += getChildAt(0).getWidth();
            b++;
            removeViewInLayout(getChildAt(0));
        }
        I();
        return stopped;
    }

    /** Whether every item fits in the list with room to spare (the library's contentFits). */
    public boolean y() {
        int count = getChildCount();
        if (count == 0) {
            return true;
        }
        if (count != r) {
            return false;
        }
        return getChildAt(0).getLeft() >= getPaddingLeft()
                && getChildAt(count - 1).getRight() <= getWidth() - getPaddingRight();
    }

    /** Scrolling stopped: the touch mode goes back to rest (the library's reportScrollStateChange). */
    public void x() {
        g0 = -1;
    }

    /** Drops the drawing cache the children kept while they scrolled (clearScrollingCache). */
    public static void l(AbsHListView list) {
        list.setChildrenDrawnWithCacheEnabled(false);
        list.setChildrenDrawingCacheEnabled(false);
    }

    /** Moves the list past its edge by deltaX, at most maxOverScrollX (overScrollBy). */
    public static void m(AbsHListView list, int deltaX, int scrollX, int maxOverScrollX) {
        n(list, deltaX, scrollX, maxOverScrollX);
    }

    /** As m; true where the list reached the end of its overscroll. */
    public static boolean n(AbsHListView list, int deltaX, int scrollX, int maxOverScrollX) {
        return list.overScrollBy(deltaX, 0, scrollX, 0, 0, 0, maxOverScrollX, 0, false);
    }

    /** The window attach count, with which a posted click checks it still belongs to this window. */
    public static int w(AbsHListView list) {
        return list.getWindowAttachCount();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        scrollTo(scrollX, scrollY);
        invalidate();
    }

    /**
     * There is no onInterceptTouchEvent here, unlike the library, so a child that consumes touches
     * keeps a drag that starts on it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float touchX = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (l0 != null) {
                    l0.stop();
                }
                lastTouchX = touchX;
                g0 = 0;
                d0 = positionAt((int) touchX);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int delta = (int) (touchX - lastTouchX);
                if (g0 == 0 && Math.abs(delta) < touchSlop) {
                    return true;
                }
                if (g0 != 3) {
                    g0 = 3;
                    setChildrenDrawingCacheEnabled(true);
                }
                lastTouchX = touchX;
                // The result of Y is ignored: at an end the drag just stops, while the library
                // overscrolls and pulls an edge glow.
                Y(delta, delta);
                return true;
            }
            // A drag simply stops here: there is no velocity tracking and no fling, unlike the
            // library, which flings the list when a scroll is released fast enough.
            case MotionEvent.ACTION_UP: {
                boolean tap = g0 == 0;
                x();
                l(this);
                int position = positionAt((int) touchX);
                // The listener is called at once; the library first shows the pressed state and
                // posts the click.
                if (tap && position >= 0 && position == d0 && onItemClickListener != null) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    onItemClickListener.onItemClick(this, getChildAt(position - b), position);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                x();
                l(this);
                return true;
            default:
                return false;
        }
    }

    /** The position of the item at x, or -1 where no item is there. */
    private int positionAt(int x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                return b + i;
            }
        }
        return -1;
    }
}

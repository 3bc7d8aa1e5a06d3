// Stand-in for androidx.recyclerview: RecyclerView as a plain scrolling ViewGroup. Every item of
// the adapter becomes a child (no recycling), placed in a line or in the spans of the layout
// manager; drags and flings scroll the content along the manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebind(positionStart, itemCount);
        }
    };
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemTouchListener activeTouchListener;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /** Length of the laid out content along the orientation, decorations included. */
    private int contentLength;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setClipToPadding(true);
    }

    // Adapter and layout manager

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        scrollTo(0, 0);
        rebuildAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.mRecyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            // A manager already attached to another RecyclerView is simply taken over here; the
            // library throws IllegalArgumentException.
            layoutManager.mRecyclerView = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Drops every child and makes one bound holder per item of the adapter. */
    private void rebuildAll() {
        // Creates and binds every item at once, inside the notify call; the library only marks the
        // data changed and binds the visible items during the next layout.
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            holder.mPosition = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams lp = params == null ? generateDefaultLayoutParams()
                    : params instanceof LayoutParams ? (LayoutParams) params : generateLayoutParams(params);
            lp.mViewHolder = holder;
            addView(holder.itemView, lp);
        }
        requestLayout();
    }

    private void rebind(int positionStart, int itemCount) {
        if (adapter == null || adapter.getItemCount() != holders.size()) {
            rebuildAll();
            return;
        }
        int end = Math.min(holders.size(), positionStart + itemCount);
        for (int position = Math.max(0, positionStart); position < end; position++) {
            ViewHolder holder = holders.get(position);
            if (holder.getItemViewType() != adapter.getItemViewType(position)) {
                rebuildAll();
                return;
            }
            adapter.onBindViewHolder(holder, position);
        }
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    /**
     * Returns null for a view without these LayoutParams and never checks the parent, whereas the
     * library throws IllegalArgumentException for a view that is not a direct child.
     */
    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).mViewHolder : null;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every item has a holder here, so any position in range gives one; the library gives null
        // for items that are not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    // Decorations and listeners

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        itemDecorations.remove(decoration);
        setWillNotDraw(itemDecorations.isEmpty());
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
        if (activeTouchListener == listener) {
            activeTouchListener = null;
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        if (newState != SCROLL_STATE_SETTLING) {
            scroller.abortAnimation();
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, newState);
        }
    }

    // Layout

    private boolean isVertical() {
        // With no layout manager the list still lays out and scrolls vertically here; the library
        // lays out and scrolls nothing until a manager is set.
        return layoutManager == null || layoutManager.getOrientation() == VERTICAL;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The library asks the layout manager instead, and LinearLayoutManager's default is
        // WRAP_CONTENT both ways, so items here fill the cross axis unless their params say
        // otherwise.
        return isVertical()
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    private int spanCount() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.getSpanCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvailable = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvailable = MeasureSpec.getSize(mainSpec)
                - (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        int spans = spanCount();
        int spanSize = crossAvailable / spans;
        int widestChild = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect offsets = decorationOffsets(child);
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin + offsets.left + offsets.right
                    : lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin + offsets.top + offsets.bottom
                    : lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            int crossParam = vertical ? lp.width : lp.height;
            int mainParam = vertical ? lp.height : lp.width;
            int childCross = crossMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(spanSize, MeasureSpec.EXACTLY), crossMargins, crossParam);
            int childMain;
            if (mainParam >= 0) {
                childMain = MeasureSpec.makeMeasureSpec(mainParam, MeasureSpec.EXACTLY);
            } else if (mainParam == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                // An item that matches its parent along the list fills the viewport (a page).
                childMain = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvailable - mainMargins), MeasureSpec.EXACTLY);
            } else {
                childMain = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCross, childMain);
                widestChild = Math.max(widestChild, child.getMeasuredWidth() + crossMargins);
            } else {
                child.measure(childMain, childCross);
                widestChild = Math.max(widestChild, child.getMeasuredHeight() + crossMargins);
            }
            lp.mMainMargins = mainMargins;
        }
        contentLength = placeChildren(false);
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossSize = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : resolveSize(widestChild * spans + crossPadding, crossSpec);
        int mainSize = resolveSize(contentLength + mainPadding, vertical ? heightMeasureSpec : widthMeasureSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, mainSize);
        } else {
            setMeasuredDimension(mainSize, crossSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentLength = placeChildren(true);
        clampScroll();
    }

    /**
     * Places the items one after another in the span that ends first, and returns the content
     * length. With apply false it only computes (used by measure and by the gap check).
     */
    int placeChildren(boolean apply) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int crossAvailable = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int spanSize = Math.max(0, crossAvailable) / spans;
        int[] spanEnds = new int[spans];
        int count = getChildCount();
        int[] mainStarts = new int[count];
        int[] crossStarts = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = 0;
            // Each item goes into the span that ends first, so columns can stagger; the library's
            // GridLayoutManager fills rows in order and makes a row as tall as its tallest item.
            for (int s = 1; s < spans; s++) {
                if (spanEnds[s] < spanEnds[span]) {
                    span = s;
                }
            }
            int size = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            mainStarts[i] = spanEnds[span];
            crossStarts[i] = span * spanSize;
            spanEnds[span] += size + lp.mMainMargins;
        }
        int length = 0;
        for (int end : spanEnds) {
            length = Math.max(length, end);
        }
        if (!apply) {
            return length;
        }
        boolean reverse = layoutManager != null && layoutManager.getReverseLayout();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect offsets = decorationOffsets(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int main = mainStarts[i];
            if (reverse) {
                main = length - main - (vertical ? h : w) - lp.mMainMargins;
            }
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + crossStarts[i] + lp.leftMargin + offsets.left;
                top = getPaddingTop() + main + lp.topMargin + offsets.top;
            } else {
                left = getPaddingLeft() + main + lp.leftMargin + offsets.left;
                top = getPaddingTop() + crossStarts[i] + lp.topMargin + offsets.top;
            }
            child.layout(left, top, left + w, top + h);
        }
        return length;
    }

    private Rect decorationOffsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : itemDecorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    // Drawing

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    // Scrolling

    private int maxScroll() {
        int viewport = isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentLength - viewport);
    }

    private void clampScroll() {
        int offset = isVertical() ? getScrollY() : getScrollX();
        int clamped = Math.max(0, Math.min(offset, maxScroll()));
        if (clamped != offset) {
            scrollMain(clamped - offset);
        }
    }

    /** Scrolls along the orientation, within the content, and tells the scroll listeners. */
    private int scrollMain(int delta) {
        if (scrollListeners == null) {
            // Called from the View constructor (a scroll attribute) before the fields exist.
            return 0;
        }
        boolean vertical = isVertical();
        int offset = vertical ? getScrollY() : getScrollX();
        int target = Math.max(0, Math.min(offset + delta, maxScroll()));
        int moved = target - offset;
        if (moved != 0) {
            if (vertical) {
                // Moves the View's own scroll offset, so child positions are content coordinates
                // and computeVerticalScrollOffset reports this offset; the library keeps its own
                // scroll at zero and offsets the children instead.
                super.scrollTo(getScrollX(), target);
            } else {
                super.scrollTo(target, getScrollY());
            }
            int dx = vertical ? 0 : moved;
            int dy = vertical ? moved : 0;
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                scrollListeners.get(i).onScrolled(this, dx, dy);
            }
        }
        return moved;
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollMain(isVertical() ? y : x);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Scrolls to the absolute offset along the orientation; the library's scrollTo only logs
        // that absolute scrolling is unsupported and leaves the list where it is.
        scrollMain(isVertical() ? y - getScrollY() : x - getScrollX());
    }

    public void scrollToPosition(int position) {
        View child = position >= 0 && position < holders.size() ? holders.get(position).itemView : null;
        if (child != null) {
            scrollMain((isVertical() ? child.getTop() - getPaddingTop() - getScrollY()
                    : child.getLeft() - getPaddingLeft() - getScrollX()));
        }
    }

    public void smoothScrollToPosition(int position) {
        View child = position >= 0 && position < holders.size() ? holders.get(position).itemView : null;
        if (child != null) {
            boolean vertical = isVertical();
            int delta = vertical ? child.getTop() - getPaddingTop() - getScrollY()
                    : child.getLeft() - getPaddingLeft() - getScrollX();
            smoothScrollBy(vertical ? 0 : delta, vertical ? delta : 0);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        int delta = isVertical() ? dy : dx;
        if (delta == 0) {
            return;
        }
        int start = isVertical() ? getScrollY() : getScrollX();
        setScrollState(SCROLL_STATE_SETTLING);
        if (isVertical()) {
            scroller.startScroll(0, start, 0, delta);
        } else {
            scroller.startScroll(start, 0, delta, 0);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scrollState == SCROLL_STATE_SETTLING && scroller.computeScrollOffset()) {
            boolean vertical = isVertical();
            int current = vertical ? getScrollY() : getScrollX();
            int target = vertical ? scroller.getCurrY() : scroller.getCurrX();
            int moved = scrollMain(target - current);
            if (moved != target - current || scroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVertical() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    // Public as in the library: fast scrollers size their thumbs from these.
    @Override
    public int computeVerticalScrollRange() {
        return isVertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : contentLength;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    // Touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeTouchListener = null;
        }
        for (OnItemTouchListener listener : itemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, event) && action != MotionEvent.ACTION_CANCEL) {
                activeTouchListener = listener;
                return true;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    // A touch stops a fling and takes over the scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = isVertical() ? event.getY() - downY : event.getX() - downX;
                // Starts a drag only when the content is longer than the viewport; with
                // LinearLayoutManager the library intercepts any drag past the slop along its
                // orientation, even when nothing can move.
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(moved) > touchSlop && maxScroll() > 0) {
                    lastX = event.getX();
                    lastY = event.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
            default:
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        boolean vertical = isVertical();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float moved = vertical ? y - downY : x - downX;
                    if (Math.abs(moved) <= touchSlop) {
                        return true;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                // Dispatches no nested pre-scroll or scroll, unlike the library, so a nested
                // scrolling parent sees none of this drag or the fling after it.
                scrollMain(Math.round(vertical ? lastY - y : lastX - x));
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = vertical ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                releaseVelocityTracker();
                if (scrollState == SCROLL_STATE_DRAGGING && Math.abs(velocity) > minFlingVelocity) {
                    fling(-Math.round(velocity));
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private void fling(int velocity) {
        setScrollState(SCROLL_STATE_SETTLING);
        if (isVertical()) {
            scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScroll());
        } else {
            scroller.fling(getScrollX(), 0, velocity, 0, 0, maxScroll(), 0, 0);
        }
        postInvalidateOnAnimation();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return "androidx.recyclerview.widget.RecyclerView";
    }

    // Nested types

    /**
     * Hands out the items: their count, a holder for each view type, and binding of a holder to
     * an item. The notify calls rebind the children of the RecyclerViews showing this adapter.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Told when the adapter's items change. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            // The library's default here is empty; this stub turns it, and the insert, remove and
            // move defaults below, into onChanged, so any observer that overrides only onChanged
            // also sees those changes.
            onChanged();
        }

        // A payload only narrows what changed; without a finer rebind the range is rebound.
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    }

    /** One item's view, made by the adapter and kept for as long as the item is shown. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        // No adapter is nested in another here, so the position in the bound adapter is the same.
        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        /**
         * Layout, adapter and binding positions are always the same here because changes rebuild
         * or rebind at once; in the library they can differ until the next layout.
         */
        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Orientation, spans and direction of the list; the RecyclerView places the items. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        /**
         * The library's base LayoutManager declares no orientation, span count or direction and
         * does its own placing; here every manager supplies them and RecyclerView places the
         * items.
         */
        public abstract int getOrientation();

        public int getSpanCount() {
            return 1;
        }

        public boolean getReverseLayout() {
            return false;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    /** Adds space around items and draws under or over them. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    /** Told of scrolls and of scroll state changes. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Sees touches before the RecyclerView and may take a gesture over. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** What a decoration may ask about the list being drawn. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        /** Margins and decoration space along the orientation, kept from the last measure. */
        int mMainMargins;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

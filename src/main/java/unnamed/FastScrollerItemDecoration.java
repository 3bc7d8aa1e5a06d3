/*
 * Draws a vertical and a horizontal scrollbar, each a track and a thumb, over a RecyclerView and
 * lets the user drag a thumb to scroll the list. The constructor attaches the object to the list
 * as item decoration and touch listener, and adds a FastScrollerScrollListener. A press on a thumb
 * goes through startDrag into the dragging state. Each move then passes through dragVerticalTo or
 * dragHorizontalTo and interpolate to RecyclerView.scrollBy. setState and startShowAnimation share
 * state, animationState, the show animator and a delayed hide task, and onDrawOver draws only
 * while animationState is not zero.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Values of state are 0 hidden, 1 shown and 2 dragging; PRESSED_STATE_SET and EMPTY_STATE_SET
     * mark the vertical thumb during and after a drag.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_DRAGGING = 2;
    private static final int STATE_VISIBLE = 1;
    private static final int SCROLLBAR_FULL_OPAQUE = 255;

    private static final int SHOW_DURATION_MS = 500;
    /**
     * Hide delays in milliseconds, one for after a drag ends and one for after the bars become
     * visible without a drag.
     */
    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
    private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;

    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int scrollbarMinimumRange;
    public final int scrollbarMargin;
    public RecyclerView recyclerView;
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;
    /**
     * Centre and length of each thumb along its bar, in list pixels; the hit tests, the 2-pixel
     * move check and drawing all read them.
     */
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    public int state = STATE_DEFAULT;
    /**
     * Drag axis, 0 none, 1 horizontal, 2 vertical; onTouchEvent uses it to route each move to the
     * matching drag method.
     */
    public int scrollState = STATE_DEFAULT;
    /**
     * Last clamped pointer position along the drag axis; the next interpolate call starts from it,
     * and it is reset to 0 when the drag ends.
     */
    public float verticalDragY;
    public float horizontalDragX;
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0, 1);
    /**
     * Animation phase: 0 means nothing is drawn, 1 is set when a show starts, and 3 is the only
     * other value from which startShowAnimation restarts the animator.
     */
    public int animationState = STATE_DEFAULT;
    /**
     * Posted by setState with a delay; each post follows a removeCallbacks, so at most one copy is
     * pending.
     */
    public final DispatchTask hideRunnable = new DispatchTask(this, 4);

    public FastScrollerItemDecoration(
            RecyclerView view,
            StateListDrawable verticalThumbDrawable,
            Drawable verticalTrackDrawable,
            StateListDrawable horizontalThumbDrawable,
            Drawable horizontalTrackDrawable,
            int defaultWidth,
            int scrollbarMinimumRange,
            int scrollbarMargin) {

        FastScrollerScrollListener scrollListener = new FastScrollerScrollListener(this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Each size is the larger of defaultWidth and the drawable's intrinsic width, so
        // defaultWidth 8 with an intrinsic width of 12 gives 12.
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.scrollbarMinimumRange = scrollbarMinimumRange;
        this.scrollbarMargin = scrollbarMargin;

        verticalThumbDrawable.setAlpha(SCROLLBAR_FULL_OPAQUE);
        verticalTrackDrawable.setAlpha(SCROLLBAR_FULL_OPAQUE);
        showHideAnimator.addListener(new AnimatorEndListener(this, 0));
        showHideAnimator.addUpdateListener(new AnimatorUpdateListener(this, 2));
        RecyclerView previousView = recyclerView;
        if (previousView == view) return;
        if (previousView != null) {
            previousView.removeItemDecoration(this);
            recyclerView.removeOnItemTouchListener(this);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeCallbacks(hideRunnable);
        }
        recyclerView = view;
        view.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Turns a pointer move along a track into a scroll distance: the move's share of the track
     * length times size - thumbSize, the farthest the content can scroll. Callers pass the content
     * scroll range as size and the list's own length as thumbSize. Track [16, 984] (968 long),
     * size 5000 and thumbSize 1000 give 4000, and a move from 200 to 442 gives 242 / 968 * 4000 =
     * 1000. With offset 1500 the new position 2500 lies in [0, 4000), so 1000 is returned. With
     * offset 3500 it would reach 4500, so 0 is returned and no scroll happens.
     */
    public static int interpolate(float drag, float delta, int[] range, int size, int offset, int thumbSize) {
        int rangeLength = range[1] - range[0];
        if (rangeLength == 0) return 0;

        int totalDrag = size - thumbSize;
        int scrollOffset = (int) ((delta - drag) / rangeLength * totalDrag);
        int newPosition = offset + scrollOffset;

        if (newPosition < totalDrag && newPosition >= 0) {
            return scrollOffset;
        }
        return 0;
    }

    /**
     * True when the point lies in the bottom strip of height horizontalThumbHeight and within half
     * the thumb width of its centre; halving uses integer division, so a width of 41 gives 20 on
     * each side.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= recyclerViewHeight - horizontalThumbHeight
                && x >= horizontalThumbCenterX - (horizontalThumbWidth / 2)
                && x <= horizontalThumbWidth / 2 + horizontalThumbCenterX;
    }

    /**
     * In a right-to-left layout the hit strip is the leftmost verticalThumbWidth pixels, otherwise
     * the rightmost; y must then lie within half the thumb length of its centre.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        int layoutDirection = recyclerView.getLayoutDirection();
        // A right-to-left layout puts the vertical bar on the left edge.
        boolean onThumbEdge = layoutDirection == View.LAYOUT_DIRECTION_RTL
                ? x <= verticalThumbWidth
                : x >= recyclerViewWidth - verticalThumbWidth;

        return onThumbEdge
                && y >= verticalThumbCenterY - (verticalThumbHeight / 2)
                && y <= verticalThumbHeight / 2 + verticalThumbCenterY;
    }

    /**
     * Runs the side effects of moving from the old state to newState; the checks below read the
     * old value, so state is assigned last.
     */
    public final void setState(int newState) {
        Runnable hideRunnable = this.hideRunnable;
        Drawable thumb = verticalThumbDrawable;

        if (newState == STATE_DRAGGING && state != STATE_DRAGGING) {
            thumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }

        if (newState == STATE_DEFAULT) {
            recyclerView.invalidate();
        } else {
            startShowAnimation();
        }

        // Leaving a drag releases the thumb and schedules a hide after 1200 ms, and otherwise
        // becoming visible schedules one after 1500 ms; a move from dragging to visible takes only
        // the first branch.
        if (state == STATE_DRAGGING && newState != STATE_DRAGGING) {
            thumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (newState == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, HIDE_DELAY_AFTER_VISIBLE_MS);
        }

        state = newState;
    }

    /**
     * Starts the fade-in only from phase 0, or from phase 3 after cancelling the animator; in any
     * other phase it returns, so repeated calls during a drag leave a running show alone.
     */
    public final void startShowAnimation() {
        int currentState = animationState;
        ValueAnimator animator = showHideAnimator;

        if (currentState != STATE_DEFAULT) {
            if (currentState != 3) {
                return;
            }
            animator.cancel();
        }

        animationState = STATE_VISIBLE;
        // Starting from the current animated value continues a partial fade, for example from 0.4
        // to 1, instead of jumping back to 0.
        animator.setFloatValues((float) animator.getAnimatedValue(), 1.0f);
        animator.setDuration(SHOW_DURATION_MS);
        animator.setStartDelay(0L);
        animator.start();
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (recyclerViewWidth != recyclerView.getWidth() || recyclerViewHeight != recyclerView.getHeight()) {
            recyclerViewWidth = recyclerView.getWidth();
            recyclerViewHeight = recyclerView.getHeight();
            setState(STATE_DEFAULT);
            return;
        }

        if (animationState != 0) {
            if (verticalVisible) {
                int thumbLeft = recyclerViewWidth - verticalThumbWidth;
                int thumbTop = verticalThumbCenterY - verticalThumbHeight / 2;

                Drawable thumb = verticalThumbDrawable;
                // Bounds sit at the origin and the canvas is translated to place each drawable;
                // every translation is undone so later drawing on the shared canvas is not
                // shifted.
                thumb.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
                verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, recyclerViewHeight);

                // In right to left, the track is drawn at the left edge, and the thumb is shifted
                // right by its width and mirrored with scale(-1, 1) so it covers x 0 to
                // verticalThumbWidth flipped; the scale and translate are then undone in reverse
                // order.
                if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(verticalThumbWidth, thumbTop);
                    canvas.scale(-1.0f, 1.0f);
                    thumb.draw(canvas);
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-verticalThumbWidth, -thumbTop);
                } else {
                    canvas.translate(thumbLeft, 0.0f);
                    verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0f, thumbTop);
                    thumb.draw(canvas);
                    canvas.translate(-thumbLeft, -thumbTop);
                }
            }

            if (horizontalVisible) {
                int thumbTop = recyclerViewHeight - horizontalThumbHeight;
                int thumbLeft = horizontalThumbCenterX - horizontalThumbWidth / 2;

                Drawable thumb = horizontalThumbDrawable;
                thumb.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
                horizontalTrackDrawable.setBounds(0, 0, recyclerViewWidth, horizontalTrackHeight);

                canvas.translate(0.0f, thumbTop);
                horizontalTrackDrawable.draw(canvas);
                canvas.translate(thumbLeft, 0.0f);
                thumb.draw(canvas);
                canvas.translate(-thumbLeft, -thumbTop);
            }
        }
    }

    // Touches: a press on a visible thumb starts a drag along that thumb's axis (scrollState 1
    // horizontal, 2 vertical); moves scroll the list by the thumb's share of the track.

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView parent, MotionEvent event) {
        // Visible bars claim only an ACTION_DOWN that lands on a thumb, and while dragging every
        // event is claimed so the list does not scroll by itself; hidden bars claim nothing.
        if (state == STATE_VISIBLE) {
            return event.getAction() == MotionEvent.ACTION_DOWN && startDrag(event);
        }
        return state == STATE_DRAGGING;
    }

    @Override
    public final void onTouchEvent(RecyclerView parent, MotionEvent event) {
        if (state == STATE_DEFAULT) {
            return;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        } else if (action == MotionEvent.ACTION_UP && state == STATE_DRAGGING) {
            verticalDragY = 0.0f;
            horizontalDragX = 0.0f;
            setState(STATE_VISIBLE);
            scrollState = 0;
        } else if (action == MotionEvent.ACTION_MOVE && state == STATE_DRAGGING) {
            startShowAnimation();
            if (scrollState == 1) {
                dragHorizontalTo(event.getX());
            } else if (scrollState == 2) {
                dragVerticalTo(event.getY());
            }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A drag of the thumb goes on even when a child asks the list not to intercept.
    }

    /**
     * Hit-tests both visible thumbs, and when a point is on both the horizontal drag wins. The
     * start position is truncated to whole pixels. Returns false and leaves state unchanged when
     * no thumb is hit.
     */
    private boolean startDrag(MotionEvent event) {
        boolean onVertical = verticalVisible && isPointOnVerticalThumb(event.getX(), event.getY());
        boolean onHorizontal = horizontalVisible && isPointOnHorizontalThumb(event.getX(), event.getY());
        if (!onVertical && !onHorizontal) {
            return false;
        }
        if (onHorizontal) {
            scrollState = 1;
            horizontalDragX = (int) event.getX();
        } else {
            scrollState = 2;
            verticalDragY = (int) event.getY();
        }
        setState(STATE_DRAGGING);
        return true;
    }

    /**
     * Clamps y to the track, so height 1000 and margin 16 give [16, 984] and y 1010 becomes 984;
     * the target is then compared with the thumb centre, not with the last drag position.
     */
    private void dragVerticalTo(float y) {
        verticalRange[0] = scrollbarMargin;
        verticalRange[1] = recyclerViewHeight - scrollbarMargin;
        float target = Math.max(verticalRange[0], Math.min(verticalRange[1], y));
        // Moves under two pixels are not worth a scroll.
        if (Math.abs(verticalThumbCenterY - target) < 2.0f) {
            return;
        }
        int scrollBy = interpolate(verticalDragY, target, verticalRange, recyclerView.computeVerticalScrollRange(),
                recyclerView.computeVerticalScrollOffset(), recyclerViewHeight);
        if (scrollBy != 0) {
            recyclerView.scrollBy(0, scrollBy);
        }
        // The drag start moves to the target even when interpolate returned 0, so a refused move
        // is not added to the next one.
        verticalDragY = target;
    }

    private void dragHorizontalTo(float x) {
        horizontalRange[0] = scrollbarMargin;
        horizontalRange[1] = recyclerViewWidth - scrollbarMargin;
        float target = Math.max(horizontalRange[0], Math.min(horizontalRange[1], x));
        if (Math.abs(horizontalThumbCenterX - target) < 2.0f) {
            return;
        }
        int scrollBy = interpolate(horizontalDragX, target, horizontalRange, recyclerView.computeHorizontalScrollRange(),
                recyclerView.computeHorizontalScrollOffset(), recyclerViewWidth);
        if (scrollBy != 0) {
            recyclerView.scrollBy(scrollBy, 0);
        }
        horizontalDragX = target;
    }
}

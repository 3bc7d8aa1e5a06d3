// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): wraps a view that a downward pull refreshes.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A header with a spinner sits above the wrapped view. Pulling down while the view is at its top
 * opens the header; letting go once it is fully open starts a refresh, which calls the refresh
 * listener and keeps the spinner showing until the owner resets the state. The library's members
 * that the project uses keep their names in the app: k (isRefreshing) and t (setState).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** States, numbered as the app passes them to t. */
    public static final int STATE_RESET = 1;
    public static final int STATE_PULL_TO_REFRESH = 2;
    public static final int STATE_RELEASE_TO_REFRESH = 3;
    public static final int STATE_REFRESHING = 4;
    public static final int STATE_MANUAL_REFRESHING = 5;

    /** Pull distance is twice the header's height: the finger moves further than the header opens. */
    private static final float FRICTION = 2f;

    private final T refreshableView;
    private final ProgressBar header;
    private final int headerSize;
    private final int touchSlop;
    private OnRefreshListener<T> onRefreshListener;
    private int state = STATE_RESET;
    private float initialY;
    private boolean beingDragged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        // The header in this stub is a bare indeterminate spinner, without the library's arrow and
        // its pull, release and refreshing labels.
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The view this one wraps, built once by the subclass. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the wrapped view shows its very top, so that a pull down may start. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    /** Whether a refresh is under way (the library's isRefreshing). */
    public final boolean k() {
        return state == STATE_REFRESHING || state == STATE_MANUAL_REFRESHING;
    }

    /**
     * Moves to state (the library's setState; params are its unused flags). STATE_RESET closes
     * the header, as onRefreshComplete does; STATE_REFRESHING calls the refresh listener.
     */
    public final void t(boolean[] params, int state) {
        // In this stub the header jumps open at once and params is never read, whereas the library
        // scrolls the header smoothly and calls the refresh listener when that scroll ends.
        this.state = state;
        switch (state) {
            case STATE_RESET:
                setHeaderHeight(0);
                break;
            case STATE_REFRESHING:
            case STATE_MANUAL_REFRESHING:
                setHeaderHeight(headerSize);
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(this);
                }
                break;
            default:
                break;
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            header.setLayoutParams(params);
        }
    }

    /**
     * Only a pull down from the top is handled in this stub, whereas the library can also pull up
     * from the end, as its Mode selects.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || k()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && isReadyForPull() && event.getY() - initialY > touchSlop) {
                    beingDragged = true;
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || k()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE: {
                int pulled = (int) Math.max(0, (event.getY() - initialY) / FRICTION);
                setHeaderHeight(Math.min(pulled, headerSize));
                int next = pulled >= headerSize ? STATE_RELEASE_TO_REFRESH : STATE_PULL_TO_REFRESH;
                if (next != state) {
                    t(new boolean[0], next);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                t(new boolean[0], state == STATE_RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP
                        ? STATE_REFRESHING : STATE_RESET);
                return true;
            default:
                return false;
        }
    }
}

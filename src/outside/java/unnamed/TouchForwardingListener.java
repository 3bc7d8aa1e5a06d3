/*
 * Forwards a drag that starts on a view into a popup's list. While not forwarding, it posts tap
 * and long-press callbacks on a down event, and it starts forwarding once the pointer leaves the
 * view's bounds widened by the touch slop. While forwarding, it moves each event into the list's
 * coordinates and hands it to the list. Subclasses supply the popup and decide whether forwarding
 * may start. The forwarding flag and the active pointer id carry state between onTouch calls and
 * are reset on detach.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchForwardingListener
    implements View.OnTouchListener, View.OnAttachStateChangeListener {

  public final int tapTimeout;
  public final int longPressTimeout;
  public final float touchSlop;
  public final View view;
  public TouchInterceptRunnable longPressRunnable;
  public TouchInterceptRunnable pendingTapRunnable;
  public final int[] tmpLocation = new int[2];

  public boolean forwarding;
  public int activePointerId;

  public TouchForwardingListener(View view) {
    this.view = view;
    view.setLongClickable(true);
    view.addOnAttachStateChangeListener(this);
    ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
    touchSlop = configuration.getScaledTouchSlop();
    tapTimeout = ViewConfiguration.getTapTimeout();
    // The long-press delay is the midpoint of the tap and long-press timeouts; for example, 100 ms
    // and 500 ms give 300 ms.
    longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
  }

  abstract public t86 getPopup();

  public abstract boolean onForwardingStarted();

  public boolean dismissPopup() {
    t86 popup = getPopup();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    // Always returns true, so every caller in onTouch ends forwarding.
    return true;
  }

  public final void cancelPendingCallbacks() {
    if (longPressRunnable != null) {
      view.removeCallbacks(longPressRunnable);
    }
    if (pendingTapRunnable != null) {
      view.removeCallbacks(pendingTapRunnable);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // The previous forwarding state is kept so that the event that ends forwarding is still
    // reported as consumed.
    boolean interceptCallbacksBeforeForwarding = forwarding;

    boolean touched;
    if (forwarding) {
      t86 popup = getPopup();
      um2 listView;
      if (popup != null && popup.isShowing() && (listView = (um2) popup.getListView()) != null && listView.isShown()) {
        // A copy without history is shifted from view coordinates to screen coordinates and then
        // into the list's coordinates. For example, with the view at x 100 and the list at x 40, x
        // 10 becomes 70. The copy is recycled afterwards.
        MotionEvent eventCopy = MotionEvent.obtainNoHistory(event);
        view.getLocationOnScreen(tmpLocation);
        eventCopy.offsetLocation(tmpLocation[0], tmpLocation[1]);
        listView.getLocationOnScreen(tmpLocation);
        eventCopy.offsetLocation(-tmpLocation[0], -tmpLocation[1]);
        boolean forwarded = listView.b(eventCopy, activePointerId);
        eventCopy.recycle();
        int action = event.getActionMasked();
        // Forwarding continues only while the list accepts the event and the event is not an up or
        // a cancel. Otherwise the popup is dismissed and forwarding stops.
        boolean preventDefault = !(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        if (forwarded && preventDefault) {
          touched = true;
        } else {
          touched = !dismissPopup();
        }
      } else {
        touched = !dismissPopup();
      }
    } else {
      touched = false;
      if (view.isEnabled()) {
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_DOWN:
            activePointerId = event.getPointerId(0);
            if (pendingTapRunnable == null) {
              pendingTapRunnable = new TouchInterceptRunnable(this, 0);
            }
            view.postDelayed(pendingTapRunnable, tapTimeout);
            if (longPressRunnable == null) {
              longPressRunnable = new TouchInterceptRunnable(this, 1);
            }
            view.postDelayed(longPressRunnable, longPressTimeout);
            break;

          case MotionEvent.ACTION_MOVE:
            int activePointerIndex = event.findPointerIndex(activePointerId);
            if (activePointerIndex >= 0) {
              float x = event.getX(activePointerIndex);
              float y = event.getY(activePointerIndex);
              float slop = touchSlop;
              // Leaving the view's bounds, widened by touchSlop on every side, cancels the pending
              // callbacks and stops the parent from intercepting. Forwarding starts only if the
              // subclass agrees.
              if (!(x >= -slop) || !(y >= -slop) || !(x < view.getRight() - view.getLeft() + slop) ||
                  !(y < view.getBottom() - view.getTop() + slop)) {
                cancelPendingCallbacks();
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (onForwardingStarted()) {
                  touched = true;
                }
              }
            }
            break;

          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            cancelPendingCallbacks();
            break;
        }
      }

      // When forwarding begins, a synthetic cancel event is sent to the view itself so it ends the
      // gesture it was tracking.
      if (touched) {
        long time = SystemClock.uptimeMillis();
        MotionEvent cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
      }
    }

    forwarding = touched;
    return touched || interceptCallbacksBeforeForwarding;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {}

  @Override
  public final void onViewDetachedFromWindow(View v) {
    forwarding = false;
    activePointerId = MotionEvent.INVALID_POINTER_ID;
    if (pendingTapRunnable != null) {
      view.removeCallbacks(pendingTapRunnable);
    }
  }

}
